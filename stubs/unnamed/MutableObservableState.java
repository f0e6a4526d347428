package unnamed;

// Stand-in for the Compose runtime's MutableState under another name the decompiled files use.
public interface MutableObservableState extends MutableState, ObservableState {
}
