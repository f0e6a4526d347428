package unnamed;

// Stand-in holder: sp and em (packed TextUnit: unit type in the high bits, float bits below), painterResource.
public final class ResourceUnits {
    public static long sp(float value) {
        return 0x100000000L | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }

    public static long sp(int value) {
        return sp((float) value);
    }

    public static long em(double value) {
        return 0x200000000L | Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL;
    }

    public static ImagePainter painterResource(int id, SlotComposer composer, int changed) {
        return new ImagePainter(id, null);
    }
}
