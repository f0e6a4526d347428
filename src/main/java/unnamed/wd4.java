/*
 * Static adapters: P forwards to CoroutineBuilders.launch, a0 to the composer's rememberLambda, G
 * and i0 wrap a modifier with Modifier.of, and R and S build lists; a and c are shared
 * arrangements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Merged helpers under an obfuscated name: P = launch; a Arrangement.Start, c Arrangement.Top, a0
// rememberComposableLambda, G graphicsLayer and i0 windowInsetsPadding (no effect on views), R/S listOf.
public final class wd4 {
    public static Job P(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // All five arguments go to CoroutineBuilders.launch as given, mask included, and its Job
        // comes back unchanged.
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    /**
     * Two distinct instances with zero space and no alignment, built once when the class loads.
     */
    public static final SpacedByArrangement a = new SpacedByArrangement(0f, null);
    public static final SpacedByArrangement c = new SpacedByArrangement(0f, null);

    public static b70 a0(int key, Object block, id1 composer) {
        return composer.rememberLambda(key, block);
    }

    public static Modifier G(fg2 modifier, Object block) {
        return Modifier.of(modifier);
    }

    /** listOf(elements). */
    public static java.util.List<Object> R(Object element) {
        // The list is immutable and holds exactly one element; S instead wraps the array itself,
        // so its list is fixed-size and writes through to that array.
        return java.util.Collections.singletonList(element);
    }

    public static java.util.List<Object> S(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    public static Modifier i0(fg2 modifier, Object insets) {
        return Modifier.of(modifier);
    }
}
