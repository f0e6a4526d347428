/*
 * Helpers that other code calls in one line: each throws a fixed exception type or writes a
 * warning, and several names lead to the same throw. As an instance it only carries a kind byte.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

// Outlined throws of the generated code; as an instance, kind 1 is an alignment lambda of
// Arrangement.spacedBy(space, alignment) (the stand-in's SpacedByArrangement keeps it unused).
public final class CoroutineLog {
    public final byte kind;

    public CoroutineLog(byte kind) {
        this.kind = kind;
    }

    /** A `when` over an enum met an ordinal none of its branches names. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** WorkManager's logger warning. */
    public static void warn(String message) {
        // Logged at warning level under a fixed tag; nothing is thrown, so the caller carries on.
        android.util.Log.w("WM-Processor", message);
    }

    /** A state that must not occur (kotlin's error(message)). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A `when` over a sealed type met a value none of its branches names. */
    public static void unmatchedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void j(String message) {
        // Same as fail: always throws IllegalStateException with the message.
        fail(message);
    }

    public static void c() {
        unmatchedBranch();
    }

    public static void noBranchMatched() {
        unmatchedBranch();
    }

    /** A required value was null. */
    public static void raise() {
        throw new IllegalStateException("Required value was null.");
    }

    /** A generated serializer met an element index its class does not have. */
    public static void logUnknown(int index) {
        // Always throws, so a decoding loop that calls it never gets past an unknown index.
        throw new UnknownFieldException(index);
    }
}
