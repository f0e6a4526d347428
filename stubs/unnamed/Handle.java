package unnamed;

// Stand-in for a graphics-layer handle under the name HandleObserver uses.
public interface Handle {
}
