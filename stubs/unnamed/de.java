package unnamed;

import android.content.Context;
import android.view.View;

// Stand-in for AndroidView's node factory under its obfuscated name: gives the view the caller's
// factory makes (the stand-in composer takes it as the node).
public final class de implements bc1 {
    public final Context context;
    public final mc1 factory;

    public de(Context context, mc1 factory, gd1 parentContext, Object stateRegistry, int compositeKey, View ownerView) {
        this.context = context;
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.h(context);
    }
}
