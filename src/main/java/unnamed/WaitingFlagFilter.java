/*
 * A one-way latch over gesture events. It returns true until an event with status "waiting" has a
 * position beyond the threshold. From then on it returns false for as long as the held flag stays
 * set.
 */
package unnamed;

public final class WaitingFlagFilter implements KeyEventPredicate {
    public final float threshold;
    public final FlagHolder latch;

    public WaitingFlagFilter(float threshold, FlagHolder latch) {
        this.threshold = threshold;
        this.latch = latch;
    }

    @Override
    public final Object onEvent(Object gestureEvent) {
        GestureEvent event = (GestureEvent) gestureEvent;

        boolean isWaiting = Checks.areEqual(event.getStatus(), "waiting");

        boolean exceedsThreshold = false;
        // A missing position never counts as exceeding the threshold.
        PositionInfo positionIfNull = event.getPosition();
        if (positionIfNull != null) {
            PositionInfo position = event.getPosition();
            position.getClass();
            exceedsThreshold = GestureMath.exceeds(position, this.threshold);
        }

        boolean shouldSet = isWaiting && exceedsThreshold;
        boolean alreadySet = this.latch.value;
        // The flag is only ever OR-ed here, so this method never clears it.
        boolean shouldContinue = alreadySet || shouldSet;
        this.latch.value = shouldContinue;
        return !shouldContinue;
    }
}
