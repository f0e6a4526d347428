package unnamed;

// Stand-in for Compose foundation's LayoutWeightElement under the name ScreenLambda uses.
public class WeightModifier extends Modifier.Weight {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
