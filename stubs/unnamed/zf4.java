package unnamed;

// Stand-in for kotlin.Unit under its obfuscated name.
public final class zf4 {
    public static final zf4 a = new zf4();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
