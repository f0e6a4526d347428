package unnamed;

// Stand-in holder for Coil's SingletonImageLoader.get.
public final class SingletonImageLoader {
    static final ImageLoader LOADER = new ImageLoader();

    /**
     * The context is ignored; every call gets the same loader.
     */
    public static ImageLoader a(android.content.Context context) {
        return LOADER;
    }
}
