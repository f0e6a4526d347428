package unnamed;

// kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name (f = element).
public final class lb3 {
    public Object f;
}
