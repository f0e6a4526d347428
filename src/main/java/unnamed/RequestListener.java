/*
 * Extends a coroutine continuation with callbacks for results, pending values, failures and
 * cancellation.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface RequestListener extends kotlin.coroutines.Continuation<Object> {

    void onResult(Object value, Function3 callback);

    PendingResult onPending(Object value, Function3 callback);

    boolean onFailure(Throwable cause);

    void onCancelled(Object token);
}
