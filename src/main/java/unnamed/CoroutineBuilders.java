/*
 * Wrappers that start coroutines in a scope and take their defaults from a mask. If bit 1 is set,
 * contextOf swaps the given context for the empty one. If bit 2 is set, launch swaps the given
 * start mode for DEFAULT.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch and async called in their Java default-argument form: bit 1 of mask
 * leaves out the context, bit 2 the start mode.
 */
public final class CoroutineBuilders {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // Example: mask 3 gives the empty context and DEFAULT start, whatever was passed in.
        return BuildersKt.launch(scope, contextOf(context, mask), (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Deferred async(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // async always starts with DEFAULT, so only bit 1 of mask is read here.
        return BuildersKt.async(scope, contextOf(context, mask), CoroutineStart.DEFAULT, block);
    }

    private static CoroutineContext contextOf(CoroutineContext context, int mask) {
        return (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
    }
}
