package unnamed;

// Stand-in holder for Compose UI's Placeable.PlacementScope under the name BatchApplier uses; the
// stand-in's views are placed by their parent view, so placing changes nothing.
public final class PlaceScope {
    public static void placeRelative(PlaceScope scope, PlaceableItem item, int x, int y) {
    }

    public static void place(PlaceScope scope, PlaceableItem item, int x, int y) {
    }
}
