/*
 * Static throw helpers plus an instance holding one byte: n hands its message to
 * Errors.illegalState, while c and e throw at once.
 */
package unnamed;

// Merged helpers under an obfuscated name: n = throw IllegalStateException, c = no when branch, e = a generated
// serializer's unknown element index; as an instance, kind 1 is an alignment lambda of
// Arrangement.spacedBy(space, alignment) (the stand-in's SpacedByArrangement keeps it unused).
public final class g0 {
    public final byte kind;

    public g0(byte kind) {
        this.kind = kind;
    }

    public static Void n(String message) {
        return Errors.illegalState(message);
    }

    /** A when with no matching branch (NoWhenBranchMatchedException). */
    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void e(int index) {
        // The exception carries the given index unchanged, so e(5) reports index 5.
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
