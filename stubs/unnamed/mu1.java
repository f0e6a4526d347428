package unnamed;

// Stand-in holder under an obfuscated name: p Intrinsics.areEqual, s Modifier.clip, t clipToBounds;
// the app's k (loading), f (a message), j (retry) hand on to AppStates.
public final class mu1 {
    public static void k(Object modifier, id1 composer, int changed, int defaults) {
        AppStates.INSTANCE.loading(composer);
    }

    public static void f(int icon, String title, String message, Object action, Object actionLabel, id1 composer, int changed, int defaults) {
        AppStates.INSTANCE.message(icon, title, message, composer);
    }

    public static void j(bc1 onRetry, Object modifier, id1 composer, int changed) {
        AppStates.INSTANCE.retry(onRetry, composer);
    }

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
