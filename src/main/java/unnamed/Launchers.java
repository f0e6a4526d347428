/*
 * Java entry points to CoroutineBuilders' launch and async; every argument is passed on unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class Launchers {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    public static Deferred async(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Unlike launch, this takes no start mode; the Deferred carries the block's result or its
        // exception.
        return CoroutineBuilders.async(scope, context, block, mask);
    }
}
