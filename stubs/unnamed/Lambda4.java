package unnamed;

// Stand-in for Kotlin's Function4 (a composable body with two receivers, composer and flags).
public interface Lambda4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
