package unnamed;

// The element serializer of LazyValueFactory kind 4's list, a string under the generated code's name.
public final class DefaultEntry {
    public static final kotlinx.serialization.KSerializer<String> INSTANCE = kotlinx.serialization.internal.StringSerializer.INSTANCE;
}
