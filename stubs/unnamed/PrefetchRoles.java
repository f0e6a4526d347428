// Stand-ins for Compose foundation's lazy-layout prefetch under the names TiffParseState and
// SegmentBuilder give it (LazyLayoutPrefetchState and its nested scope): the Compose stand-in
// composes every item of a lazy list at once, so nothing schedules a prefetch.
package unnamed;

/** PrefetchScheduler. */
interface LazyPrefetchScheduler {
}

/** PrefetchMetrics (R8-merged; kind 13). */
class LazyPrefetchMetrics {
    final byte kind;

    LazyPrefetchMetrics(byte kind) {
        this.kind = kind;
    }
}

/** PrefetchHandleProvider. */
class LazyPrefetchHandleProvider {
}

/** A nested prefetch request: the item at index, measured with the metrics, in the constraints. */
class TiffEntry {
    final LazyPrefetchHandleProvider provider;
    final int index;
    final LazyPrefetchMetrics metrics;
    final Object constraints;

    TiffEntry(LazyPrefetchHandleProvider provider, int index, LazyPrefetchMetrics metrics, Object constraints) {
        this.provider = provider;
        this.index = index;
        this.metrics = metrics;
        this.constraints = constraints;
    }
}
