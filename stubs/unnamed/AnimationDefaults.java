package unnamed;

// Stand-in holder for Compose animation's Color converter and a colour's visibility threshold.
public final class AnimationDefaults {
    public static final ValueConverter COLOR_CONVERTER = new ValueConverter();
    public static final long THRESHOLD = ColorValue.of(0x01FFFFFF);
}
