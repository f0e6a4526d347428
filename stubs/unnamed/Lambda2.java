package unnamed;

// Stand-in for Kotlin's Function2 (a composable restart body taking composer and flags).
public interface Lambda2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
