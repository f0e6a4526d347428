package unnamed;

// Stand-in for Glance's FontWeight.
public class GlanceFontWeight extends FontWeight {
    public GlanceFontWeight(int weight) {
        super(weight);
    }
}
