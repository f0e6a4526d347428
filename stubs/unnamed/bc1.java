package unnamed;

// Stand-in for Kotlin's Function0 under its obfuscated name.
public interface bc1 extends kotlin.jvm.functions.Function0<Object> {
}
