package unnamed;

/**
 * Stand-in for Compose foundation's Arrangement.spacedBy (SpacedAligned): children packed from the
 * start with space dp between them. The alignment lambda is kept but not used (wrap-content
 * columns and rows have no main-axis room to align in).
 */
public class SpacedByArrangement implements ArrangementSpacing, HorizontalPlacement, VerticalPlacement, HorizontalArrangement, VerticalArrangement {
    public final float space;
    public final Object alignment;

    public SpacedByArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public float defaultFloat() {
        return space;
    }

    @Override
    public void placeChildren(LayoutDensity density, int totalSize, int[] sizes, LayoutDir layoutDirection, int[] outPositions) {
        // layoutDirection is ignored here, so children always run from the left; Compose's
        // spacedBy places row children from the right in right-to-left layouts.
        placeChildrenStart(totalSize, density, sizes, outPositions);
    }

    @Override
    public void placeChildrenStart(int totalSize, LayoutDensity density, int[] sizes, int[] outPositions) {
        int gap = Math.round(((Density) density).S(space));
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i] + gap;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedByArrangement && ((SpacedByArrangement) other).space == space && java.util.Objects.equals(((SpacedByArrangement) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space);
    }
}
