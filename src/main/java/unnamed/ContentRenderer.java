/*
 * Recomposition entry that calls ButtonComposables.b again with the captured content, modifier,
 * enabled flag and style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentRenderer implements qc1 {
    public final Function0 content;
    public final fg2 modifier;
    public final boolean enabled;
    public final b70 style;
    public final int flags;

    public ContentRenderer(Function0 content, fg2 modifier, boolean enabled, b70 style, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.flags = changed;
    }

    @Override
    public final Object f(Object o, Object o2) {
        id1 composer = (id1) o;
        // Bit 0 is forced on in the stored flags before r71.U turns them into the changed value
        // for the call.
        int changed = r71.U(this.flags | 1);
        ButtonComposables.b(this.content, this.modifier, this.enabled, this.style, composer, changed);
        return Unit.INSTANCE;
    }
}
