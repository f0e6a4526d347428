/*
 * Applies one float delta to a host whose type depends on variant: 0 feeds it to the host's
 * scroll-by action and returns the consumed amount, 1 moves an animated value by it at once, and
 * any other value drags a state and then animates. host must match the type its variant casts to,
 * or invoke throws ClassCastException.
 */
package unnamed

internal class FloatValueFlow(
    private val variant: Byte,
    private val delta: Float,
    private val host: Any,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? =
        when (variant.toInt()) {
            0 -> {
                val receiverView = host as ScrollTarget
                // Throws IllegalStateException when the node config has no scroll-by action.
                val source = receiverView.node.config.properties.get(ScrollActionKeys.scrollByOffset)
                    as (suspend (PackedOffset) -> PackedOffset)?
                    ?: error("Required value was null.")
                val indication = receiverView.node.config.get(ScrollPropertyKeys.axisRange) as ScrollAxisRange
                // The mask stops a negative delta's sign bits from spreading into the upper half,
                // which must stay 0.0f.
                val consumed = source(
                    PackedOffset((delta.toRawBits().toLong() and 0xffffffffL) or (0.0f.toRawBits().toLong() shl 32)),
                )
                // The low 32 bits hold the vertical component.
                Float.fromBits((consumed.packedValue and 0xffffffffL).toInt())
            }

            1 -> {
                val source = host as AnimatedValue<Float>
                // For example, a current value of 10 with delta 2.5 snaps to 12.5.
                val updated = source.currentValue() + delta
                source.snapTo(updated)
                Unit
            }

            else -> {
                val source = host as DraggableHost
                val current = source.dragState
                val value = current.state.value
                current.compute(current.current(), delta, value).also { candidate ->
                    val targetChanged = current.sampler(candidate)
                    val policy = MutationPriority.Default
                    if (targetChanged) {
                        current.animate(candidate, policy, AnimateFloatSuspend(current, delta, null))
                    } else {
                        current.animate(value, policy, AnimateFloatSuspend(current, delta, null))
                    }
                }
                Unit
            }
        }
}
