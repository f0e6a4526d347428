package unnamed;

// Stand-in for Kotlin's Function3 (a composable body with a scope receiver, composer and flags).
public interface ComposeContent extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
