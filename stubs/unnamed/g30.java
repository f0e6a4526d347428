package unnamed;

/**
 * Stand-in for Compose UI's Color value class boxed, under its obfuscated name (a = the packed
 * colour, the same as value); the statics are Color.Black (b), Color.Transparent (f), Color.White (c) and
 * copy(alpha) (method b).
 */
public class g30 extends BoxedColor {
    public static final long b = ColorValue.of(0xFF000000);
    public static final long f = 0L;
    public static final long c = ColorValue.of(0xFFFFFFFF);

    public final long a;

    public g30(long color) {
        super(color);
        this.a = color;
    }

    public static long b(float alpha, long color) {
        return ColorValue.of(Math.round(alpha * 255) << 24 | ColorValue.toArgb(color) & 0xFFFFFF);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g30 && ((g30) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
