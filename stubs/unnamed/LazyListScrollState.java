package unnamed;

// Stand-in for Compose foundation's LazyListState (the stand-in list shows
// every item and does not scroll, so its first visible item stays the first).
public class LazyListScrollState {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
    /** LazyListState.Saver. */
    public static final RuntimeSaver x = new RuntimeSaver();
}
