/*
 * Static helpers for Java callers: a coroutine launch, the default row and column arrangements, a
 * remembered composable lambda, centred placement and an array-backed list.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Merged helpers: launch; composableLambda = rememberComposableLambda; the row/column arrangements (Start, Top);
// placeCenter = Arrangement.Center's placement; listOf = kotlin's listOf(vararg).
public final class ListUtils {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    public static final SpacedByArrangement rowArrangement = wd4.a;
    public static final SpacedByArrangement columnArrangement = wd4.c;

    public static b70 composableLambda(int key, Object block, Composer composer) {
        return composer.rememberLambda(key, block);
    }

    /** The selection info as the container's coordinates see it (the stand-in's selections carry no positions). */
    public static Object transformSelection(SelectionInfo info, PointerInput container, PointerInput input) {
        // Returns info unchanged; neither pointer input is used.
        return info;
    }

    /** Places the children side by side, centred in totalSize; reverseInput walks them from the last. */
    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // E.g. a total of 100 with sizes [20, 30] leaves 50 free, so the start is 25 and the
        // positions are [25, 45]; with reverseInput the last child goes first, giving [55, 25]. A
        // total of 101 gives a start of 25.5, which rounds to 26. Children wider than the total
        // start at a negative offset.
        float current = (totalSize - consumed) / 2f;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverseInput ? sizes.length - 1 - i : i;
            // outPositions must be at least as long as sizes.
            outPositions[index] = Math.round(current);
            current += sizes[index];
        }
    }

    public static java.util.List listOf(Object[] elements) {
        // The list is backed by elements, so writes to the array show in the list, and the list
        // cannot change size.
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
