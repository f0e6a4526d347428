package unnamed;

// Stand-in for Compose foundation's Arrangement.Vertical (arrange).
public interface VerticalPlacement {
    void placeChildrenStart(int totalSize, LayoutDensity density, int[] sizes, int[] outPositions);
}
