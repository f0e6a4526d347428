// INTERIM: the first commit's TaskContinuation.kt (R8-merged coroutine blocks) is still on the pending
// list. This stands in for its variant 22 only, the one ScreenLambda's kind 10 launches (constructor
// shape (secondArg, thirdArg, continuation, variant)): follow a state and move an animation to it, as
// snapshotFlow { state.value }.collect { animated.animateTo(it) } does, checked once a frame. Delete this
// file when TaskContinuation.kt comes off the pending list (it must then implement BinaryCallback too,
// the type ScreenLambda casts it to).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class TaskContinuation(private val secondArg: Any?, private val thirdArg: Any?, completion: Continuation<Any?>?, variant: Byte) : BinaryCallback {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val animated = thirdArg as AnimatedValue<Any?>
        val block: suspend () -> Unit = {
            while (true) {
                val target = (secondArg as State).value
                if (animated.currentValue() != target) animated.snapTo(target)
                delay(16)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
