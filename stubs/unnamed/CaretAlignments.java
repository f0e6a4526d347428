package unnamed;

// Stand-in holder for a tooltip caret's alignments: a start, b end.
public final class CaretAlignments {
    public static final TooltipCaretAlignment a = new TooltipCaretAlignment(false);
    public static final TooltipCaretAlignment b = new TooltipCaretAlignment(true);
}
