package unnamed;

// Stand-in for Compose foundation's text Handle under the name DeferredAction uses, and its
// HandleState's None (no handle shown) that CoroutineTask's cut sets.
public enum HandleState {
    None,
    Cursor,
    SelectionStart,
    SelectionEnd
}
