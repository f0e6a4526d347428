package unnamed;

// Stand-in holder: composableLambda = rememberComposableLambda; START = Arrangement.Start; listOf and
// throwIndexOverflow as Kotlin's collections have them.
public final class Shared {
    public static final SpacedByArrangement START = wd4.a;

    public static b70 composableLambda(int key, Object block, SlotComposer composer) {
        return composer.rememberLambda(key, block);
    }

    public static java.util.List listOf(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
