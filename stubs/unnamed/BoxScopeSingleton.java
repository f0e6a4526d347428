package unnamed;

// Stand-in for Compose foundation's BoxScopeInstance.
public class BoxScopeSingleton extends ComposeScope {
    public static final BoxScopeSingleton a = new BoxScopeSingleton();
}
