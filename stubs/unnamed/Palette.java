package unnamed;

// Stand-in holder for Compose UI's Alignment constants under the name AppearanceSettings uses:
// h TopStart, p CenterEnd.
public final class Palette {
    public static final BoxAlign h = BoxAlign.TOP_START;
    public static final BoxAlign p = new BoxAlign(1f, 0f);
}
