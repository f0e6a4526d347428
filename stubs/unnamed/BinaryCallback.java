package unnamed;

// Stand-in for Kotlin's Function2 under the name ScreenLambda uses (a suspend block or a composable body).
// Callers also invoke it as apply.
public interface BinaryCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object apply(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
