package unnamed;

// Stand-in for Compose foundation's WindowInsetsHolder: f the status bars.
public final class WindowInsetsStore {
    static final WindowInsetsStore INSTANCE = new WindowInsetsStore();
    public final FoundationWindowInsets f = new FoundationWindowInsets(0f);

    public static WindowInsetsStore a(id1 composer) {
        return INSTANCE;
    }
}
