package unnamed;

import java.io.IOException;

// Stand-in holder for thrown failures under the name ProtoWriter calls: parameterIsNull = Kotlin's
// null check of a non-null parameter; ioFailure = okhttp's IOException(message).
public final class Failures {
    public static void parameterIsNull(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void ioFailure(String message) throws IOException {
        throw new IOException(message);
    }
}
