package unnamed;

// Stand-in for Compose foundation's FillElement.
public class FillModifierElement extends Modifier.Fill {
    public FillModifierElement(float width, float height) {
        super(width, height);
    }
}
