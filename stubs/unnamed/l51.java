package unnamed;

// Stand-in for Compose foundation's FillElement under its obfuscated name.
public class l51 extends Modifier.Fill {
    public l51(float width, float height) {
        super(width, height);
    }
}
