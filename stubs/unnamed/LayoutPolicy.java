package unnamed;

/**
 * Stand-in for Compose's measure policies (Box, Column, Row), the one policy class the node
 * setters hand to UiNode: kind, the main-axis arrangement (column and row) and the alignment
 * (box content, column horizontal, row vertical). The names the decompiled files type policies
 * with extend it.
 */
public class LayoutPolicy {
    public static final int BOX = 0;
    public static final int COLUMN = 1;
    public static final int ROW = 2;
    public static final LayoutPolicy BOX_TOP_START = new LayoutPolicy(BOX, null, BoxAlign.TOP_START);

    public final int kind;
    public final Object arrangement;
    public final Object alignment;

    public LayoutPolicy(int kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    float spacing() {
        return arrangement instanceof ArrangementSpacing ? ((ArrangementSpacing) arrangement).defaultFloat() : 0f;
    }

    /** Main-axis positions of children of the given sizes, by the arrangement (packed at the start if none). */
    void arrange(boolean column, int total, Density density, int[] sizes, int[] out) {
        // Rows are always placed left to right, whatever the layout direction, unlike Compose's
        // Row.
        if (column && arrangement instanceof VerticalPlacement) {
            ((VerticalPlacement) arrangement).placeChildrenStart(total, density, sizes, out);
        } else if (!column && arrangement instanceof HorizontalPlacement) {
            ((HorizontalPlacement) arrangement).placeChildren(density, total, sizes, ComposeLayoutDirection.Ltr, out);
        } else {
            int position = 0;
            for (int i = 0; i < sizes.length; i++) {
                out[i] = position;
                position += sizes[i];
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayoutPolicy)) {
            return false;
        }
        LayoutPolicy policy = (LayoutPolicy) other;
        return kind == policy.kind && java.util.Objects.equals(arrangement, policy.arrangement)
                && java.util.Objects.equals(alignment, policy.alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(kind, arrangement, alignment);
    }
}
