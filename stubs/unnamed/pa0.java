package unnamed;

// Stand-in holder for a tooltip caret's alignments: a start, b end.
public final class pa0 {
    public static final cr a = new cr(false);
    public static final cr b = new cr(true);
}
