package unnamed;

// Stand-in for Compose UI's Modifier under a name the decompiled files use.
public interface ModifierChain {
}
