package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.view.View;

// Stand-in for AndroidView's node factory: gives the view the caller's
// factory makes (the stand-in composer takes it as the node).
public final class AndroidViewNodeFactory implements Function0<Object> {
    public final Context context;
    public final mc1 factory;

    /**
     * parentContext, stateRegistry, compositeKey and ownerView are ignored, while Compose builds
     * its view holder node from them.
     */
    public AndroidViewNodeFactory(Context context, mc1 factory, ParentComposition parentContext, Object stateRegistry, int compositeKey, View ownerView) {
        this.context = context;
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.h(context);
    }
}
