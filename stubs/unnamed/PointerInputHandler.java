package unnamed;

// Stand-in for Compose UI's PointerInputEventHandler type as ComposeLambda passes it (the stand-in runs no pointer input).
public interface PointerInputHandler {
}
