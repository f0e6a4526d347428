package unnamed;

/**
 * Callbacks for the result, pending, failure and cancellation of a request.
 */
public interface RequestListener extends kotlin.coroutines.Continuation<Object> {

    void onResult(Object value, ComposeContent callback);

    PendingResult onPending(Object value, ComposeContent callback);

    boolean onFailure(Throwable cause);

    void onCancelled(Object token);
}
