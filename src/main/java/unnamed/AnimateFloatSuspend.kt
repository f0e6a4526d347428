/*
 * A suspending block that animates a controller's offset toward the position the anchor map gives
 * for a target, starting from the current offset at the given initial velocity. invoke builds a
 * fresh instance that holds the scope, anchors and target, then runs invokeSuspend on it. The
 * started flag tells a first call apart from a resumption after animate has suspended.
 */
package unnamed

class AnimateFloatSuspend(
    private val controller: AnimationController,
    private val initialVelocity: Float,
    completion: Continuation?,
) : SuspendLambda(4, completion), Function4<Any?, Any?, Any?, Any?, Any?> {
    private var started = false
    private var scope: DragScope? = null
    private var anchors: AnchorMap? = null
    private var target: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val lambda = AnimateFloatSuspend(controller, initialVelocity, p4 as Continuation?)
        lambda.scope = p1 as DragScope?
        lambda.anchors = p2 as AnchorMap?
        lambda.target = p3
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            throwOnFailure(result)
        } else {
            throwOnFailure(result)
            val dragScope = scope
            val targetOffset = anchors!!.positionOf(target)
            // A NaN target position skips the animation and returns Unit at once.
            if (!targetOffset.isNaN()) {
                val current = FloatRef()
                // A missing current offset starts the animation from zero.
                val start = if (controller.offset.floatValue().isNaN()) {
                    0.0f
                } else {
                    controller.offset.floatValue()
                }
                current.element = start
                val spec = (controller.config.value as AnimationConfig).spec
                val update = OffsetUpdate(dragScope, current, 0.toByte())
                // These fields are cleared before the suspension point, so they are not held while
                // the animation runs.
                scope = null
                anchors = null
                started = true
                // If animate suspends, the resume only checks the result and returns Unit.
                val outcome = animate(start, targetOffset, initialVelocity, spec, update, this)
                if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome
                }
            }
        }
        return Unit
    }
}
