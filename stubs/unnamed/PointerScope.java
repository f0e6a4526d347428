package unnamed;

// Stand-in for Compose UI's PointerInputScope as the decompiled handlers take it.
public interface PointerScope {
}
