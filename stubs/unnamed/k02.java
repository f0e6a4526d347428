package unnamed;

// Stand-in holder for Compose UI's LayoutNode constructor under its obfuscated name.
public final class k02 {
    public static final it1 X = new it1((byte) 0);
}
