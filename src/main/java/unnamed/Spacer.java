package unnamed;

// Merged helpers: throwIfFailure = throwOnFailure.
public final class Spacer {
    public static void throwIfFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
