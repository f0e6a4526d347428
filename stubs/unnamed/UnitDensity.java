package unnamed;

// Stand-in for Compose UI's Density (1x).
public class UnitDensity extends Density {
    public UnitDensity() {
        super(1f);
    }
}
