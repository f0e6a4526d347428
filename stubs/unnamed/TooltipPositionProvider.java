package unnamed;

// Stand-in for Material3's tooltip PopupPositionProvider (the stand-in's popups are centred).
public class TooltipPositionProvider {
    public final TooltipPopupAlignment alignment;
    public final TooltipContentScope scope;

    public TooltipPositionProvider(TooltipPopupAlignment alignment, TooltipContentScope scope) {
        this.alignment = alignment;
        this.scope = scope;
    }
}
