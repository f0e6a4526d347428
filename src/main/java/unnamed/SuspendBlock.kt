/*
 * A suspend block that uploads the given push token, with the type "fcm", through the service's
 * uploader once per instance and then finishes with Unit.
 */
package unnamed

import app.veltetor.push.VelteTorMessagingService

/** The messaging service's suspend body (kind 19): uploads a new push token. */
class SuspendBlock(
    private val service: VelteTorMessagingService,
    private val token: String,
    completion: Continuation?,
    private val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set before the upload starts. If the upload suspends and later resumes, invokeSuspend runs
     * again, and this flag makes it skip straight to Unit.
     */
    private var started = false

    /**
     * Each call builds a fresh copy bound to the caller's continuation, so every run starts with
     * started false.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation?, p1) as SuspendBlock).invokeSuspend(Unit)

    override fun create(completion: Continuation?, value: Any?): Continuation = SuspendBlock(service, token, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        throwOnFailure(result)
        if (!started) {
            started = true
            val uploader = service.pushTokenUploader
            val outcome = callSuspend(this) { uploader.uploadPushToken(token, "fcm") }
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return outcome
        }
        return Unit
    }
}
