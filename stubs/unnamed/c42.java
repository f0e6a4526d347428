package unnamed;

// Stand-in for Compose foundation's LazyListState under its obfuscated name (the stand-in list shows
// every item and does not scroll, so its first visible item stays the first).
public class c42 {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
    /** LazyListState.Saver. */
    public static final qq1 x = new qq1();
}
