/*
 * Stores the arguments of one card draw so it can be replayed as a two-argument function. invoke
 * takes a UiComposer and an Integer, then passes the stored painter, label, modifier, icon, colors
 * and size, with adjusted flags, to StateAndRangeHelpers.drawCard.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardRenderer implements Function2<Object, Object, Object> {
    public final PainterRef painter;
    public final String label;
    public final ModifierChain modifier;
    public final IconRef icon;
    public final ColorSet colors;
    public final float size;
    /**
     * The constructor narrows both flag ints to bytes, so only the low eight bits of the passed
     * values are kept.
     */
    public final byte changedFlags;
    public final byte defaultFlags;

    public CardRenderer(PainterRef painterRef, String str, ModifierChain modifierChain, IconRef iconRef, ColorSet colorSet, float f, int i, int i2) {
        this.painter = painterRef;
        this.label = str;
        this.modifier = modifierChain;
        this.icon = iconRef;
        this.colors = colorSet;
        this.size = f;
        this.changedFlags = (byte) i;
        this.defaultFlags = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before Helpers.adjustChangedFlags runs, and the result
        // becomes drawCard's flags argument.
        int flags = Helpers.adjustChangedFlags(this.changedFlags | 1);
        StateAndRangeHelpers.drawCard(this.painter, this.label, this.modifier, this.icon, this.colors, this.size, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
