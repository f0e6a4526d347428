package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Material3's SheetState under its obfuscated name: a modal sheet is shown while it
 * is composed (Expanded); show and hide set the value at once (suspending functions in their
 * Java form), asking confirmValueChange first.
 */
public class xs3 {
    public final StateRef value = new StateRef(SheetValue.Expanded);
    final Object confirmValueChange;

    public xs3(Object confirmValueChange) {
        this.confirmValueChange = confirmValueChange;
    }

    public SheetValue getCurrentValue() {
        return (SheetValue) value.getValue();
    }

    public boolean isVisible() {
        return getCurrentValue() != SheetValue.Hidden;
    }

    private Object settle(SheetValue target) {
        if (confirmValueChange == null || Boolean.TRUE.equals(((kotlin.jvm.functions.Function1) confirmValueChange).invoke(target))) {
            value.setValue(target);
        }
        return UnitValue.INSTANCE;
    }

    public Object hide(Continuation continuation) {
        return settle(SheetValue.Hidden);
    }

    public Object show(Continuation continuation) {
        return settle(SheetValue.Expanded);
    }
}
