package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for Material3's SheetState under the name MultiTaskRunnable uses (BottomSheetState is it under another
 * name): a modal sheet is shown while it is composed, its anchored state (sheet) at
 * Expanded; show, hide and partialExpand (suspending functions in their Java form) set it at once,
 * asking confirmValueChange first. fromValue, toValue and valueListener are the predictive-back
 * animatables the sheet keeps.
 */
public class AnimationHost {
    public final AnchoredSheet sheet = new AnchoredSheet();
    public AnimatedValue fromValue;
    public AnimatedValue toValue;
    public AnimatedValue valueListener;
    final Object confirmValueChange;

    public AnimationHost(Object confirmValueChange) {
        this.confirmValueChange = confirmValueChange;
    }

    public SheetValue getCurrentValue() {
        return (SheetValue) sheet.state.getValue();
    }

    public boolean isVisible() {
        return getCurrentValue() != SheetValue.Hidden;
    }

    Object settle(SheetValue target) {
        if (confirmValueChange == null || Boolean.TRUE.equals(((kotlin.jvm.functions.Function1) confirmValueChange).invoke(target))) {
            sheet.state.setValue(target);
        }
        return Unit.INSTANCE;
    }

    public Object hide(Continuation continuation) {
        return settle(SheetValue.Hidden);
    }

    public Object show(Continuation continuation) {
        // Always Expanded here, while Material3's show goes to PartiallyExpanded when the sheet
        // has that anchor.
        return settle(SheetValue.Expanded);
    }

    /**
     * No check on a skipped partial state, while Material3 throws when skipPartiallyExpanded is
     * set.
     */
    public Object partialExpand(Continuation continuation) {
        return settle(SheetValue.PartiallyExpanded);
    }

    /** The sheet's AnchoredDraggableState: its value and its anchors (getSampler().entries). */
    public static final class AnchoredSheet {
        public final StateRef state = new StateRef(SheetValue.Expanded);
        private final Anchors anchors = new Anchors();

        public Anchors getSampler() {
            return anchors;
        }
    }

    /** The sheet's anchors: a modal sheet of the stand-in is expanded or hidden. */
    public static final class Anchors {
        public final java.util.Map<SheetValue, Float> entries = new java.util.EnumMap<>(SheetValue.class);

        Anchors() {
            // Fixed offsets, while Material3 computes a sheet's anchors from its measured height.
            entries.put(SheetValue.Expanded, 0f);
            entries.put(SheetValue.Hidden, 1f);
        }
    }
}
