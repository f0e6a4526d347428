package unnamed;

// Stand-in for Compose foundation's BorderModifierNodeElement under its obfuscated name.
public class os extends Modifier.Border {
    public os(float width, SolidColorBrush brush, Object shape) {
        super(width, brush, shape);
    }
}
