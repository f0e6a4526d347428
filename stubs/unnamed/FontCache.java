package unnamed;

// Stand-in for Compose UI text's font cache (TextViews use the platform's fonts).
public class FontCache {
}
