package unnamed;

// Merged helpers under an obfuscated name: Q = throwOnFailure.
public final class r71 {
    public static void Q(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
