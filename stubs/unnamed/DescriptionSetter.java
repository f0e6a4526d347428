package unnamed;

import kotlin.Unit;

// Stand-in for the semantics block setting a content description (BottomSheetHandle's); the
// stand-in keeps no semantics, so it is never run.
public final class DescriptionSetter implements KeyEventPredicate {
    public final String description;

    public DescriptionSetter(String description, byte kind) {
        this.description = description;
    }

    @Override
    public Object onEvent(Object receiver) {
        return Unit.INSTANCE;
    }
}
