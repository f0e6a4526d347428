// Stand-ins for Compose foundation's lazy-layout prefetch under the names TiffParseState and
// SegmentBuilder give it (LazyLayoutPrefetchState and its nested scope): the Compose stand-in
// composes every item of a lazy list at once, so nothing schedules a prefetch.
package unnamed;

/** PrefetchScheduler. */
interface y32 {
}

/** PrefetchMetrics (R8-merged; kind 13). */
class gi {
    final byte kind;

    gi(byte kind) {
        this.kind = kind;
    }
}

/** PrefetchHandleProvider. */
class p21 {
}

/** A nested prefetch request: the item at index, measured with the metrics, in the constraints. */
class TiffEntry {
    final p21 provider;
    final int index;
    final gi metrics;
    final Object constraints;

    TiffEntry(p21 provider, int index, gi metrics, Object constraints) {
        this.provider = provider;
        this.index = index;
        this.metrics = metrics;
        this.constraints = constraints;
    }
}
