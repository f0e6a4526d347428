package unnamed;

/**
 * Both instances are created once, when the class loads, and are shared by every user.
 */
public final class SharedDefaults {
    public static final EmptyMarker DEFAULT_SHAPE = new EmptyMarker((byte) 27);
    public static final AppUtils DEFAULT_BORDER = new AppUtils((byte) 28);
}
