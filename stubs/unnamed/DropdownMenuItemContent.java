package unnamed;

import kotlin.Unit;

/**
 * Stand-in for the content of Material3's DropdownMenuItem: the text
 * (in the colours' text colour, or the disabled one) then the trailing icon, if any.
 */
public final class DropdownMenuItemContent implements qc1 {
    public final MenuItemColors colors;
    public final boolean enabled;
    public final Object trailingIcon;
    public final Object text;

    public DropdownMenuItemContent(MenuItemColors colors, boolean enabled, Object trailingIcon, Object text) {
        this.colors = colors;
        this.enabled = enabled;
        this.trailingIcon = trailingIcon;
        this.text = text;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // Unlike Material3's DropdownMenuItem, there is no leading icon, content padding, minimum
        // height or click handling here.
        Composer c = (Composer) composer;
        long textColor = colors == null ? 0L : enabled ? colors.a : colors.d;
        c.layout(new BoxPolicy(BoxAlign.CENTER_START, false), new Modifier.Weight(1f, true), ComposeScope.INSTANCE,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c2, ch) -> {
                    Widgets.withContentColor(textColor, text, null, (Composer) c2);
                    return Unit.INSTANCE;
                });
        c.startGroup(trailingIcon != null ? 1 : 0);
        if (trailingIcon != null) {
            Widgets.withContentColor(colors == null ? 0L : enabled ? colors.c : colors.f, trailingIcon, null, c);
        }
        c.endGroup();
        return Unit.INSTANCE;
    }
}
