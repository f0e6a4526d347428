package unnamed;

// Stand-in for Kotlin's Function2 under its obfuscated name (f = invoke).
public interface qc1 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
