package unnamed

// Animates one of the source's values back to its target; caseIndex selects which one.
private class SyncCoroutine(
    private val source: SyncSource,
    private val caseIndex: Byte,
) {
    suspend fun invoke(scope: AppScope) {
        when (caseIndex.toInt()) {
            // Case 0 animates the float value to 0f. Any other caseIndex animates the offset
            // instead.
            0 -> AnimatedValue.animateTo(source.floatAnimation, 0f, source.floatSpec, null, 12)
            else -> {
                val offsetAnimation = source.offsetAnimation
                val emit = source.restingOffset
                // The resting offset is packed to serve as the animation's target.
                val goalState = PackedOffset(emit)
                AnimatedValue.animateTo(offsetAnimation, goalState, source.offsetSpec, null, 12)
            }
        }
    }
}
