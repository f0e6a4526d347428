package unnamed;

// Stand-in for Compose UI's Color constants.
public final class BaseColors {
    public static final long WHITE = ColorValue.of(0xFFFFFFFF);
}
