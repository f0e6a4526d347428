package unnamed;

// Stand-in holder for Compose foundation's BoxScopeInstance.
public final class Layouts {
    public static final BoxScopeSingleton a = BoxScopeSingleton.a;
}
