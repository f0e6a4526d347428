package unnamed;

// Stand-in for Compose foundation's LayoutWeightElement.
public class LayoutWeightModifier extends Modifier.Weight {
    public LayoutWeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
