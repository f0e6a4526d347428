package unnamed;

// Stand-in for Compose foundation's CornerBasedShape under the name BottomSheetHandle uses.
public class CornerShape extends RoundedShape implements SurfaceShape {
    public CornerShape(float radius, boolean percent) {
        super(radius, percent);
    }
}
