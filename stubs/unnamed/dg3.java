package unnamed;

// Stand-in for Compose foundation's RoundedCornerShape under its obfuscated name.
public class dg3 extends RoundedShape {
    public dg3(float radius, boolean percent) {
        super(radius, percent);
    }
}
