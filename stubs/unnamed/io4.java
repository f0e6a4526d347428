package unnamed;

// Stand-in for Compose foundation's WindowInsetsHolder under its obfuscated name: f the status bars.
public final class io4 {
    static final io4 INSTANCE = new io4();
    public final fe f = new fe(0f);

    public static io4 a(id1 composer) {
        return INSTANCE;
    }
}
