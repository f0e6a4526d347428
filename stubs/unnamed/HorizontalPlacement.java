package unnamed;

// Stand-in for Compose foundation's Arrangement.Horizontal (arrange).
public interface HorizontalPlacement {
    void placeChildren(LayoutDensity density, int totalSize, int[] sizes, LayoutDir layoutDirection, int[] outPositions);
}
