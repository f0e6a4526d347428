package unnamed;

public final class CancellableResultCallback extends DisposableBase {
    public KeyEventPredicate requester;
    public ResumableCallback callback;

    @Override
    public final void clearReferences() {
        this.requester = null;
        this.callback = null;
    }

    @Override
    public final void onError(Throwable error) {
        ResumableCallback callback = this.callback;
        // After clearReferences, errors are dropped; otherwise the callback resumes with the error
        // wrapped as a failure.
        if (callback != null) {
            callback.resume(Helpers.failure(error));
        }

    }
}
