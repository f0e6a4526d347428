package unnamed;

// Stand-in holder for Compose foundation's BoxScopeInstance.
public final class Layouts {
    public static final nt a = nt.a;
}
