package unnamed;

// Stand-in holder under an obfuscated name: p Intrinsics.areEqual, s Modifier.clip, t clipToBounds.
public final class mu1 {
    public static boolean p(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static Modifier s(fg2 modifier, Object shape) {
        return Modifier.of(modifier).then(new Modifier.Clip(shape));
    }

    public static Modifier t(fg2 modifier) {
        return Modifier.of(modifier).then(new Modifier.Clip(ki0.j));
    }
}
