package unnamed;

// Stand-in for kotlin.reflect.KFunction under its obfuscated name (what a function reference also is).
public interface bd1 {
}
