package unnamed;

public final class ExceptionRecordingSource extends DelegatingSource {

    public Exception failure;

    @Override
    public final long read(long maxBytes, DataBuffer sink) {
        long result;
        try {
            result = super.read(maxBytes, sink);
        } catch (Exception e) {
            // The failure is stored and then rethrown, so callers still see it.
            this.failure = e;
            throw e;
        }

        return result;
    }

    public ExceptionRecordingSource(DataSource delegate) {
        super(delegate);
    }
}
