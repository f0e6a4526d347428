package unnamed;

// Stand-in for Compose UI's Modifier companion (the empty modifier) under its obfuscated name.
public class cg2 extends Modifier {
    public static final cg2 b = new cg2();
}
