package unnamed;

// Stand-in for Compose foundation's LazyListState under its obfuscated name (the stand-in list shows every item).
public class c42 {
    /** LazyListState.Saver. */
    public static final qq1 x = new qq1();
}
