package unnamed;

// Stand-in for Compose foundation's ColumnMeasurePolicy under its obfuscated name.
public class f40 extends ColumnPolicy {
    /** The horizontal alignment. */
    public final HorizontalAlign b;

    public f40(Object arrangement, Object alignment) {
        super(arrangement, alignment);
        b = (HorizontalAlign) alignment;
    }
}
