package unnamed;

import android.view.Gravity;
import android.view.View;

// Stand-in for Compose UI's DialogWrapper under its obfuscated name: the dialog window of Dialog,
// whose content view is the DialogLayout m; back and outside touches ask onDismissRequest as the
// properties allow.
public class fp0 extends DialogWindow {
    public final zo0 m;

    public fp0(bc1 onDismissRequest, cp0 properties, View view, rz1 layoutDirection, ol0 density, java.util.UUID id) {
        super(view, new zo0(view.getContext()), Gravity.CENTER);
        m = (zo0) content;
        e(onDismissRequest, properties);
    }

    /** updateParameters: the dismiss request and properties in force. */
    public void e(bc1 onDismissRequest, cp0 properties) {
        this.onDismissRequest = onDismissRequest;
        setCancelable(properties == null || properties.dismissOnBackPress);
        setCanceledOnTouchOutside(properties == null || properties.dismissOnClickOutside);
    }
}
