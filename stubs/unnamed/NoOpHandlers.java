package unnamed;

// Stand-in holder for DraggableNode's no-op drag start and stop handlers.
public final class NoOpHandlers {
    public static final ComposeContent START = (a, b, c) -> UnitValue.INSTANCE;
    public static final ComposeContent STOP = (a, b, c) -> UnitValue.INSTANCE;
}
