package unnamed;

// Stand-in for Compose foundation's BorderModifierNodeElement under its obfuscated name.
public class os extends Modifier.Border {
    public os(float width, wv3 brush, Object shape) {
        super(width, brush, shape);
    }
}
