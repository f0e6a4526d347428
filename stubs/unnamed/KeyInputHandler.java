package unnamed;

import android.view.KeyEvent;

// Stand-in for Compose UI's KeyInputModifierNode under the name KeyEventHandlerView implements.
public interface KeyInputHandler {
    boolean dispatchKeyUp(KeyEvent event);

    boolean dispatchKeyDown(KeyEvent event);
}
