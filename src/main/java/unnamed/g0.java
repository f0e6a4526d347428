package unnamed;

// Merged helpers under an obfuscated name: n = throw IllegalStateException, e = a generated
// serializer's unknown element index.
public final class g0 {
    public static Void n(String message) {
        return Errors.illegalState(message);
    }

    public static void e(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
