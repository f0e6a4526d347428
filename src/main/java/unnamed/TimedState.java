package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Таймированное состояние.
 */
public final class TimedState {
    public final TwoWayValueConverter scope;
    public final Object tag;
    public final long timestamp;
    public final Function0 callback;
    public final TransitionTargetState pending;
    public AnimationVector state;
    public long delayMillis;
    public long lastShownAt;
    public final TransitionTargetState isVisible;

    /**
     * Timed state.
     *
     * @param pendingValue the pending value
     * @param scope the scope
     * @param state the state
     * @param delayMillis the delay millis
     * @param tag the tag
     * @param timestamp the timestamp
     * @param callback the callback
     */
    public TimedState(Object pendingValue, TwoWayValueConverter scope, AnimationVector state, long delayMillis, Object tag, long timestamp, Function0 callback) {
        this.scope = scope;
        this.tag = tag;
        this.timestamp = timestamp;
        this.callback = callback;
        // pending and isVisible are kept through n71.O rather than as plain values.
        this.pending = n71.O(pendingValue);
        this.state = dq4.E(state);
        this.delayMillis = delayMillis;
        // Long.MIN_VALUE is below any real time. Subtracting it from a timestamp overflows, so
        // compare against it instead.
        this.lastShownAt = Long.MIN_VALUE;
        Boolean visible = Boolean.TRUE;
        // Visible is set from construction onward.
        this.isVisible = n71.O(visible);
    }
}
