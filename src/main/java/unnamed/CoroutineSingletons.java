/*
 * Holds the suspension marker read once from the Kotlin intrinsics; a suspend call returns this
 * exact object when it suspends.
 */
package unnamed;

/** The real suspension marker, kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED. */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
