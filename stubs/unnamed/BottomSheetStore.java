package unnamed;

/** Stand-in for Compose animation's SeekableTransitionState (the name ItemPicker gives it): the entry now settled on. */
public final class BottomSheetStore {
    public final StateRef current;

    public BottomSheetStore(Object current) {
        this.current = new StateRef(current);
    }
}
