package unnamed;

// Stand-in for the Compose runtime's PersistentCompositionLocalMap under its obfuscated name.
public interface lx2 extends CompositionContext {
}
