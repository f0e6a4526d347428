package unnamed;

// Stand-in for the Compose runtime's SaveableStateRegistry (none is kept).
public interface SaveableStateRegistry {
}
