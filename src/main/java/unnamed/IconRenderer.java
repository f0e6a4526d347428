/*
 * Holds one divider call's arguments so invoke can replay it with a new composer. The kind byte
 * picks one of three drawing functions. Every branch passes the same value, the stored flags with
 * bit 0 set, and enabled as 0 or 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of a divider: kind 0 sectionDivider, 1 Dividers.divider, any other insetDivider.
 */
public final class IconRenderer implements Function2<Object, Object, Object> {
    public final byte kind;
    public final float value;
    public final byte changedFlags;
    public final boolean enabled;

    /**
     * Parameter order differs from field order: kind comes last. Any nonzero i2 counts as enabled,
     * so 2 gives true.
     */
    public IconRenderer(float f, int i, int i2, byte b) {
        this.kind = b;
        this.value = f;
        this.changedFlags = (byte) i;
        this.enabled = i2 != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Turns the boolean back into the 0 or 1 int that all three divider functions take.
        int enabledFlag = this.enabled ? 1 : 0;
        id1 composer = (id1) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                AnimationConfigs.sectionDivider(this.value, composer, Helpers.adjustChangedFlags(this.changedFlags | 1), enabledFlag);
                return Unit.INSTANCE;
            case 1:
                Dividers.divider(this.value, composer, Helpers.adjustChangedFlags(this.changedFlags | 1), enabledFlag);
                return Unit.INSTANCE;
            default:
                AnimationConfigs.insetDivider(this.value, composer, Helpers.adjustChangedFlags(this.changedFlags | 1), enabledFlag);
                return Unit.INSTANCE;
        }
    }
}
