/*
 * Pointer callbacks for a node, with these defaults: not handled, zero timeout, pause ignored, and
 * both start and stop forward to onTick. Implementers must supply onEvent and onTick.
 */
package unnamed;

public interface ScrollCallbacks extends NodeLifecycle {
    default boolean isHandled() {
        return false;
    }

    default long getTimeoutMillis() {
        // The touch bounds are not expanded (0 on every side).
        return 0L;
    }

    default void onPause() {
    }

    default void onStart() {
        this.onTick();
    }

    @Override
    default void onStop() {
        this.onTick();
    }

    void onEvent(PointerEvent event, PointerEventPass source, long bounds);

    void onTick();
}
