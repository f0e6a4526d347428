package unnamed;

// Stand-in for Compose's Composer.Empty under the holder some decompiled files use.
public final class ComposerConstants {
    public static final EmptyMarker EMPTY = ComposerEmptyMarker.EMPTY;
    public static final EmptyMarker a = EMPTY;
}
