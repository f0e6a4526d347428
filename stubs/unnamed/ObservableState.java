package unnamed;

// Stand-in for the Compose runtime's State under another name the decompiled files use.
public interface ObservableState extends State {
}
