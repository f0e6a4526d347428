/*
 * Delegates kotlinx.serialization error paths: checkIndex always throws, and the missing-field
 * helper reports the fields that are set in goldenMask but absent from seen.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

// kotlinx.serialization's plugin helpers as the generated serializers call them.
public final class PluginExceptions {
    public static void checkIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
