package unnamed;

// Stand-in for Compose foundation's BoxScopeInstance under its obfuscated name.
public class nt extends ComposeScope {
    public static final nt a = new nt();
}
