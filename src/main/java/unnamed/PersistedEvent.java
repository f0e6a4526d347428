/*
 * Immutable triple of an event id, its transport route and the event entry, with value equality
 * and hashing over all three fields.
 */
package unnamed;

public final class PersistedEvent {
    public final long eventId;
    public final TransportRoute transportContext;
    public final EventEntry event;

    public PersistedEvent(long j, TransportRoute transportContext, EventEntry event) {
        this.eventId = j;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedEvent) {
            PersistedEvent persistedEvent = (PersistedEvent) obj;
            // Calls equals on route and event directly, so both fields must be non-null for
            // comparison to work.
            return this.eventId == persistedEvent.eventId && this.transportContext.equals(persistedEvent.transportContext) && this.event.equals(persistedEvent.event);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.eventId;
        // Folds the id's two 32-bit halves into one int, then mixes in the route and event hashes
        // using the 1000003 multiply-and-XOR pattern. It uses the same three fields as equals.
        return this.event.hashCode() ^ ((((((int) ((j >>> 32) ^ j)) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003);
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
