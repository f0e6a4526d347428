package unnamed;

// Stand-in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight) under the name
// EsimCompatibilityContent uses.
public class Rounding extends Modifier.Weight {
    public Rounding(float weight, boolean fill) {
        super(weight, fill);
    }
}
