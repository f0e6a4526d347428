package unnamed;

// Stand-in for Compose foundation's RoundedCornerShape.
public class FoundationRoundedCornerShape extends RoundedShape {
    public FoundationRoundedCornerShape(float radius, boolean percent) {
        super(radius, percent);
    }
}
