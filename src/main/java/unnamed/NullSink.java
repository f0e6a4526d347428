package unnamed;

/**
 * Sink that discards everything written to it.
 */
public final class NullSink implements Sink {
    @Override
    public final Timeout c() {
        return Timeout.d;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void x(long j, Buffer source) {
        // Consumes j bytes so the source advances as if they had been written.
        source.G(j);
    }
}
