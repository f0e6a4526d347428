package unnamed;

// Stand-in for Compose's Composer.Empty under the holder ScreenLambda uses.
public final class SlotConstants {
    public static final EmptySlot EMPTY = ComposerEmptyMarker.EMPTY;
}
