package unnamed;

// Stand-in for the type of Compose's Composer.Empty under a name the decompiled files use.
public interface ComposerEmptyType {
}
