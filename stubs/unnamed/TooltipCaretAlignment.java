package unnamed;

// Stand-in for the caret alignment of a tooltip (start or end).
public class TooltipCaretAlignment extends TooltipPopupAlignment {
    public final boolean end;

    public TooltipCaretAlignment(boolean end) {
        this.end = end;
    }
}
