package unnamed;

// Stand-in for the Compose runtime's CompositionLocal as a key of EntryMapView's map (CompositionLocal implements it).
public interface LocalKey {
}
