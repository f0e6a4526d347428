/*
 * Reads a file through a loader as a suspending step, with one fallback. The first attempt opens
 * source.file and reads it. A FileNotFoundException from opening, reading or closing sends control
 * to readExisting, which retries only if the file exists and otherwise returns the loader's
 * defaultValue. label records which attempt a resumption belongs to: 1 for the first read and 2
 * for the second. stream keeps the open input so the matching close helper can run after a resume.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException

class FileReadSuspend(
    private val source: FileSource,
    completion: Continuation?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    private var stream: FileInputStream? = null
    private var label: Byte = 0

    override fun invoke(p1: Any?): Any? {
        return FileReadSuspend(source, p1 as Continuation?).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value: Any? = result
        // Every path closes the stream through closeFinally, passing the failure when there is
        // one.
        when (label.toInt()) {
            0 -> {
                throwOnFailure(value)
                val input = try {
                    FileInputStream(source.file)
                } catch (e: FileNotFoundException) {
                    return readExisting()
                }
                try {
                    val loader = source.loader
                    stream = input
                    label = 1
                    value = callSuspend(this) { loader.readFrom(input) }
                    if (value === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // A failure in the first read closes the stream and rethrows. Only a
                    // FileNotFoundException is caught, and it becomes the second attempt.
                    return closeAfterFailure(input, e)
                }
                return closeAfterRead(input, value)
            }
            1 -> {
                val input = stream
                try {
                    throwOnFailure(value)
                } catch (e: Throwable) {
                    return closeAfterFailure(input, e)
                }
                return closeAfterRead(input, value)
            }
            // Resuming from the second attempt: closeExistingAfterFailure always throws, so
            // closeExistingAfterRead runs only when the result holds no failure.
            2 -> {
                val input = stream
                try {
                    throwOnFailure(value)
                } catch (e: Throwable) {
                    closeExistingAfterFailure(input, e)
                }
                return closeExistingAfterRead(input, value)
            }
            else -> {
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    // Closes the stream and rethrows; a missing file falls back to the second read.
    private fun closeAfterFailure(input: FileInputStream?, cause: Throwable): Any? {
        try {
            closeFinally(input, cause)
            throw cause
        } catch (e: FileNotFoundException) {
            return readExisting()
        }
    }

    private fun closeAfterRead(input: FileInputStream?, value: Any?): Any? {
        try {
            closeFinally(input, null)
            return value
        } catch (e: FileNotFoundException) {
            return readExisting()
        }
    }

    // Second attempt: reads the file only if it exists, otherwise returns the loader's empty value.
    private fun readExisting(): Any? {
        val file = source.file
        val loader = source.loader
        // A file that does not exist yields loader.defaultValue rather than an error.
        if (file.exists()) {
            val input = try {
                FileInputStream(source.file)
            } catch (e: Exception) {
                // Errors here are not retried. A FileNotFoundException is wrapped with the file's
                // parent directory, and any other exception is rethrown as it is.
                throw wrapMissing(e)
            }
            val loaded = try {
                stream = input
                label = 2
                callSuspend(this) { loader.readFrom(input) }
            } catch (e: Throwable) {
                closeExistingAfterFailure(input, e)
            }
            if (loaded === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return loaded
            }
            return closeExistingAfterRead(input, loaded)
        }
        return loader.defaultValue
    }

    private fun closeExistingAfterFailure(input: FileInputStream?, cause: Throwable): Nothing {
        try {
            closeFinally(input, cause)
            throw cause
        } catch (e: Exception) {
            throw wrapMissing(e)
        }
    }

    private fun closeExistingAfterRead(input: FileInputStream?, value: Any?): Any? {
        try {
            closeFinally(input, null)
            return value
        } catch (e: Exception) {
            throw wrapMissing(e)
        }
    }

    /**
     * Only FileNotFoundException is wrapped, using the parent path. Every other exception passes
     * through unchanged.
     */
    private fun wrapMissing(e: Exception): Throwable =
        if (e is FileNotFoundException) wrapFileNotFound(source.file.parent, e) else e
}
