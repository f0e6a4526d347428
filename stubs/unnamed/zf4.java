package unnamed;

// kotlin.Unit under its obfuscated name.
public final class zf4 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
