package unnamed;

// Stand-in for Compose's Composer.Empty: what rememberedValue gives for a slot never written.
public final class ComposerEmptyMarker implements ComposerEmptyType, EmptySlot, EmptyMarker {
    public static final ComposerEmptyMarker EMPTY = new ComposerEmptyMarker();

    @Override
    public String toString() {
        return "Empty";
    }
}
