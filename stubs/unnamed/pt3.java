package unnamed;

// Stand-in holder for Coil's SingletonImageLoader.get under its obfuscated name.
public final class pt3 {
    static final da3 LOADER = new da3();

    public static da3 a(android.content.Context context) {
        return LOADER;
    }
}
