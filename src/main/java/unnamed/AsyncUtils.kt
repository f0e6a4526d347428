package unnamed

import java.io.Closeable

// Suspend functions in their JVM form, as the decompiled state machines call them.
object AsyncUtils {
    /** Call.await: the response, or COROUTINE_SUSPENDED until it arrives. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun await(call: okhttp3.Call, continuation: Continuation): Any? =
        (okhttp3.Call::await as (okhttp3.Call, Continuation) -> Any?)(call, continuation)
}

object Closeables {
    /** Closes after a block; a failure while closing is added to the block's own failure. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) return closeable.close()
        try {
            closeable.close()
        } catch (e: Throwable) {
            cause.addSuppressed(e)
        }
    }
}

/** A failure a state machine keeps as its outcome. */
class ResultFailure(@JvmField val exception: Throwable)
