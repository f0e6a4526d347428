package unnamed;

// Stand-in for Kotlin's Function1 under a name the decompiled files use.
public interface ScopeFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
