package unnamed;

// Stand-in holder for WindowInsetsHolder's cache of views (w), which the stand-in does not use.
public final class WindowInsetsViewCache {
    public static final java.util.WeakHashMap<Object, Object> w = new java.util.WeakHashMap<>();
}
