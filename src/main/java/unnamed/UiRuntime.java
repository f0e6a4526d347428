/*
 * Three pass-throughs for UI code. launch forwards every argument, mask included, to
 * CoroutineBuilders.launch. top exposes a spaced-by arrangement constant. rememberLambda asks the
 * composer to remember block under key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Merged helpers: launch; rememberLambda = rememberComposableLambda; top = Arrangement.Top.
public final class UiRuntime {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    public static final SpacedByArrangement top = wd4.c;

    public static b70 rememberLambda(int key, Object block, Composer composer) {
        return composer.rememberLambda(key, block);
    }
}
