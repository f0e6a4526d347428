package unnamed;

// Stand-in for Compose UI's Density (1x) under another obfuscated name.
public class rl0 extends Density {
    public rl0() {
        super(1f);
    }
}
