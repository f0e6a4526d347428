package unnamed;

public final class CancellableResultCallback extends DisposableBase {
    public KeyEventPredicate requester;
    public kotlin.coroutines.Continuation callback;

    @Override
    public final void clear() {
        this.requester = null;
        this.callback = null;
    }

    @Override
    public final void onError(Throwable error) {
        kotlin.coroutines.Continuation callback = this.callback;
        // After clear, errors are dropped; otherwise the callback resumes with the error
        // wrapped as a failure.
        if (callback != null) {
            callback.resumeWith(Helpers.failure(error));
        }

    }
}
