package unnamed;

// Stand-in for Compose UI's PointerInputScope as the decompiled handlers take it.
public interface PointerScope {
    /** awaitPointerEventScope(block) in its continuation-passing form. */
    Object awaitPointerEventScope(Object block, kotlin.coroutines.Continuation<Object> continuation);
}
