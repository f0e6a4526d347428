package unnamed;

// Stand-in for Compose UI's Size (two floats packed in a long) accessors: b = width, a = height.
public final class PackedSizes {
    public static float b(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float a(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
