package unnamed;

// Stand-in holder: areEqual and p = Intrinsics.areEqual.
public final class SizeModifiers {
    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static boolean p(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
