/*
 * Mutable state for one parse: a counter, the parent scheduler, its own metrics object, a pending
 * tag header, and start and end offsets that begin at -1.
 */
package unnamed;

public final class TiffParseState {
    public int count;
    public final LazyPrefetchScheduler parent;
    public final LazyPrefetchMetrics bytes;
    public int offsetStart;
    public int offsetEnd;
    public LazyPrefetchHandleProvider tagHeader;

    public TiffParseState(LazyPrefetchScheduler parent) {
        this.parent = parent;
        this.bytes = new LazyPrefetchMetrics((byte) 13);
        this.offsetStart = -1;
        this.offsetEnd = -1;
    }
}
