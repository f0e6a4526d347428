package unnamed;

// Stand-in for Kotlin's Function2 (a composable (Composer, Int) body or a suspend block).
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
