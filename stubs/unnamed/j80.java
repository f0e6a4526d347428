package unnamed;

// Stand-in for Compose's Composer.Empty under its obfuscated holder.
public final class j80 {
    public static final ComposerEmptyType a = ComposerEmptyMarker.EMPTY;
}
