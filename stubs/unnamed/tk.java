package unnamed;

// Stand-in for Coil's AsyncImageModelEqualityDelegate under its obfuscated name.
public class tk {
    static final tk DEFAULT = new tk();
}
