package unnamed;

// Stand-in for Material3's Shapes under the name BottomSheetHandle uses (4, 8, 12, 16, 28 dp;
// extraLarge the last).
public class ShapeScheme extends MaterialShapes {
    public final CornerShape extraLarge;

    public ShapeScheme() {
        super(4f, 8f, 12f, 16f, 28f);
        extraLarge = e;
    }
}
