package unnamed;

// The element serializer of LazyValueFactory's kind 4 list (nothing builds that list): String's.
public final class DefaultEntry {
    public static final kotlinx.serialization.KSerializer<String> INSTANCE =
            kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
}
