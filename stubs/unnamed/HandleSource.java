package unnamed;

// Stand-in for the owner of graphics-layer handles HandleObserver opens and closes.
public interface HandleSource {
    Handle open();

    void close(Handle handle);
}
