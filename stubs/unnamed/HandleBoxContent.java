package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for the drag handle's content lambda: a box of the handle's size.
public final class HandleBoxContent implements Function2<Object, Object, Object> {
    public final float width;
    public final float height;

    public HandleBoxContent(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).layout(null, Modifier.Size.exact(width, height), null, null);
        return Unit.INSTANCE;
    }
}
