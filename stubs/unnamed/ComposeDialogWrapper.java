package unnamed;

import kotlin.jvm.functions.Function0;
import android.view.Gravity;
import android.view.View;

// Stand-in for Compose UI's DialogWrapper: the dialog window of Dialog,
// whose content view is the DialogLayout m; back and outside touches ask onDismissRequest as the
// properties allow.
public class ComposeDialogWrapper extends DialogWindow {
    public final DialogContentLayout m;

    /**
     * Only the back-press and outside-click properties take effect in this stub. layoutDirection
     * and density are ignored, though Compose's DialogWrapper applies them to the dialog's layout.
     */
    public ComposeDialogWrapper(Function0 onDismissRequest, DialogProperties properties, View view, ComposeLayoutDirection layoutDirection, ComposeDensity density, java.util.UUID id) {
        super(view, new DialogContentLayout(view.getContext()), Gravity.CENTER);
        m = (DialogContentLayout) content;
        e(onDismissRequest, properties);
    }

    /** updateParameters: the dismiss request and properties in force. */
    public void e(Function0 onDismissRequest, DialogProperties properties) {
        this.onDismissRequest = onDismissRequest;
        setCancelable(properties == null || properties.dismissOnBackPress);
        setCanceledOnTouchOutside(properties == null || properties.dismissOnClickOutside);
    }
}
