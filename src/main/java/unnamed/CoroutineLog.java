package unnamed;

import kotlinx.serialization.UnknownFieldException;

// Outlined throws of the generated code.
public final class CoroutineLog {
    /** A generated serializer met an element index its class does not have. */
    public static void logUnknown(int index) {
        throw new UnknownFieldException(index);
    }
}
