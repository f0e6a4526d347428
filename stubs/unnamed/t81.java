package unnamed;

// Stand-in holder under an obfuscated name: b = LazyColumn (content lists the items on a ListScope), a = ImageBitmap.
public final class t81 {
    /** ImageBitmap(width, height, config). */
    public static x9 a(int width, int height, int config) {
        return new x9(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888));
    }

    public static void b(int changed, int defaults, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, Object overscroll, mc1 content, id1 composer, c42 state, fg2 modifier,
            nu2 contentPadding, boolean reverseLayout) {
        ListScope.lazyList(true, modifier, contentPadding, content, composer);
    }
}
