package unnamed;

// Stand-in for Compose foundation's LayoutWeightElement under its obfuscated name.
public class f22 extends Modifier.Weight {
    public f22(float weight, boolean fill) {
        super(weight, fill);
    }
}
