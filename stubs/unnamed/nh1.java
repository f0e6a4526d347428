package unnamed;

/**
 * Stand-in for Compose UI's Alignment companion under its obfuscated name: h TopStart, l Center,
 * n BottomStart, o BottomCenter, q Top, r CenterVertically, t Start, u CenterHorizontally.
 */
public final class nh1 {
    public static final BoxAlign h = BoxAlign.TOP_START;
    public static final BoxAlign l = BoxAlign.CENTER;
    public static final BoxAlign n = BoxAlign.BOTTOM_START;
    public static final BoxAlign o = BoxAlign.BOTTOM_CENTER;
    /**
     * Compose types Top as Alignment.Vertical, but here every value is one BoxAlign type.
     */
    public static final BoxAlign q = BoxAlign.TOP;
    public static final BoxAlign r = BoxAlign.CENTER_VERTICALLY;
    public static final BoxAlign t = BoxAlign.START;
    public static final BoxAlign u = BoxAlign.CENTER_HORIZONTALLY;
}
