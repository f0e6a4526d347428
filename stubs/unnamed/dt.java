package unnamed;

// Stand-in for Compose's node setter type (a Function2 of node and value) under its obfuscated name.
public interface dt extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
