/*
 * An okio Sink that discards its data: write skips j bytes of the source, draining it as if
 * written, and flush and close do nothing.
 */
package unnamed;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class NullSink implements Sink {
    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void write(Buffer source, long j) throws java.io.IOException {
        source.skip(j);
    }
}
