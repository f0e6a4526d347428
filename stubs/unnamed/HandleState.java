package unnamed;

// Stand-in for Compose foundation's text Handle under the name DeferredAction uses.
public enum HandleState {
    Cursor,
    SelectionStart,
    SelectionEnd
}
