package unnamed;

/**
 * Stand-in for Compose UI's Alignment companion under the names the readable files use; b is the
 * Modifier companion they type with this holder.
 */
public final class Alignments {
    /**
     * All of these share one BoxAlign type, where Compose splits them into Alignment,
     * Alignment.Horizontal and Alignment.Vertical.
     */
    public static final BoxAlign CENTER = BoxAlign.CENTER;
    public static final BoxAlign CENTER_HORIZONTALLY = BoxAlign.CENTER_HORIZONTALLY;
    public static final BoxAlign CENTER_VERTICALLY = BoxAlign.CENTER_VERTICALLY;
    public static final BoxAlign TOP = BoxAlign.TOP;
    public static final BoxAlign TOP_START = BoxAlign.TOP_START;
    public static final BoxAlign DEFAULT = BoxAlign.TOP_START;
    public static final BoxAlign topStart = BoxAlign.TOP_START;
    public static final BoxAlign start = BoxAlign.START;
    public static final BoxAlign columnAlignment = BoxAlign.START;
    public static final BoxAlign rowAlignment = BoxAlign.CENTER_VERTICALLY;
    public static final Modifier b = Modifier.EMPTY;
}
