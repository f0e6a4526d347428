package unnamed;

// Stand-in for Kotlin's Function1 under its obfuscated name (h = invoke).
public interface mc1 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
