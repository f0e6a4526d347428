package unnamed;

// Stand-in for Kotlin's Function1 under the name ScreenLambda uses; callers invoke it as apply.
public interface UnaryCallback extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object apply(Object p1) {
        return invoke(p1);
    }
}
