package unnamed

class ThresholdCheckJob(
    private val source: StateHolder2,
    private val threshold: Float,
    private val mode: Byte,
) {
    suspend operator fun invoke() {
        // Mode 0 animates the primary source with a callback; any other mode animates the secondary
        // without one.
        when (mode.toInt()) {
            0 -> source.primary.animateTo(threshold, source.primarySpec, block = SourceCallback(source, 6))
            else -> source.secondary.animateTo(threshold, source.secondarySpec)
        }
    }
}
