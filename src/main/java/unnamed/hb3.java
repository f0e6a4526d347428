package unnamed;

// kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name (f = element).
public final class hb3 {
    public boolean f;
}
