package unnamed;

// Stand-in for Compose UI's Color value class boxed, under a name EsimCompatibilityContent uses.
public class ColorValue2 {
    public static final int STABILITY = 0;

    public final long value;

    public ColorValue2(long value) {
        this.value = value;
    }
}
