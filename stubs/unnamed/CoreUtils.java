package unnamed;

// Stand-in holder: clip = Modifier.clip(shape); areEqual = Intrinsics.areEqual.
public final class CoreUtils {
    public static Modifier clip(Object modifier, Object shape) {
        return mu1.s(Modifier.of(modifier), shape);
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
