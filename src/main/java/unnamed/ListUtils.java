package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Merged helpers: launch; composableLambda = rememberComposableLambda; the row/column arrangements (Start, Top).
public final class ListUtils {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    public static final sj rowArrangement = wd4.a;
    public static final sj columnArrangement = wd4.c;

    public static b70 composableLambda(int key, Object block, Composer composer) {
        return composer.rememberLambda(key, block);
    }

    /** The selection info as the container's coordinates see it (the stand-in's selections carry no positions). */
    public static Object transformSelection(SelectionInfo info, PointerInput container, PointerInput input) {
        return info;
    }
}
