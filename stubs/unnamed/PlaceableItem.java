package unnamed;

// Stand-in for Compose UI's Placeable under the name BatchApplier uses.
public interface PlaceableItem {
}
