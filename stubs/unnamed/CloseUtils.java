package unnamed;

import kotlin.Unit;

// Stand-in holder; b is Compose UI's empty composable content.
public final class CloseUtils {
    public static final ComposableLambdaFn b = new ComposableLambdaFn(0, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> Unit.INSTANCE);
}
