package unnamed;

import kotlin.jvm.functions.Function0;
import android.view.Gravity;

// Stand-in holder for Compose UI's Popup: the content in a dialog window
// (centred, not placed by the position provider) while composed; back or a touch outside asks onDismissRequest.
public final class PopupComposables {
    public static void a(Object positionProvider, Function0 onDismissRequest, Object properties, Object content, id1 composer,
            int changed, int defaults) {
        // properties is ignored here, while Compose's Popup applies its focus, secure-flag and
        // clipping settings.
        DialogWindow.show(composer, onDismissRequest, Gravity.CENTER, content);
    }
}
