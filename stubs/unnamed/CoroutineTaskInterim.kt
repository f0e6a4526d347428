// Interim stand-in for src/main/java/unnamed/CoroutineTask.kt, which stays pending until the tile,
// widget and application classes its kinds name compile: the constructor DeferredAction (kind 10)
// builds it with, so that file compiles meanwhile. Nothing in the app starts that kind. Delete this
// file when CoroutineTask.kt comes off pending.
package unnamed

class CoroutineTask(private val receiver: Any?, completion: Continuation?, private val caseId: Byte) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(completion: Continuation?, value: Any?): Continuation = CoroutineTask(receiver, completion, caseId)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation?, p1) as CoroutineTask).invokeSuspend(kotlin.Unit)

    override fun invokeSuspend(result: Any?): Any? = throw UnsupportedOperationException("CoroutineTask kind $caseId: CoroutineTask.kt is still pending")
}
