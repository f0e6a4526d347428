/*
 * Wraps an okio Source and records the exception thrown by a failed read, while still rethrowing
 * it so callers see the failure unchanged.
 */
package unnamed;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ExceptionRecordingSource extends ForwardingSource {

    public Exception failure;

    @Override
    public final long read(Buffer sink, long maxBytes) throws java.io.IOException {
        long result;
        try {
            result = super.read(sink, maxBytes);
        } catch (Exception e) {
            // Stored before the rethrow; a later successful read does not clear it, so failure
            // keeps the most recent error until another one replaces it.
            this.failure = e;
            throw e;
        }

        return result;
    }

    public ExceptionRecordingSource(Source delegate) {
        super(delegate);
    }
}
