package unnamed;

// Stand-in for Material3's SheetState (AnimationHost is the one class).
public class BottomSheetState extends AnimationHost {
    public BottomSheetState(Object confirmValueChange) {
        super(confirmValueChange);
    }
}
