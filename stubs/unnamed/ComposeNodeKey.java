package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.view.View;

/**
 * Stand-in for ComposeUiNode's setters (R8-merged, kind picks the property): 22 modifier,
 * 23 composition locals, 24 measure policy, 25 compound key hash; applied to a node view.
 */
public class ComposeNodeKey implements Function2<Object, Object, Object> {
    public static final ComposeNodeKey SET_MODIFIER = new ComposeNodeKey((byte) 22);
    public static final ComposeNodeKey SET_LOCALS = new ComposeNodeKey((byte) 23);
    public static final ComposeNodeKey SET_MEASURE_POLICY = new ComposeNodeKey((byte) 24);
    public static final ComposeNodeKey SET_KEY_HASH = new ComposeNodeKey((byte) 25);

    public final byte kind;

    public ComposeNodeKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        switch (kind) {
            case 22:
                // The modifier is styled straight onto an Android View. Compose's ComposeUiNode
                // setter instead assigns LayoutNode.modifier.
                UiNode.style((View) node, value);
                break;
            case 23:
                ((UiNode) node).locals = value;
                break;
            case 24:
                ((UiNode) node).policy = value;
                ((UiNode) node).requestLayout();
                break;
            default:
                ((UiNode) node).keyHash = (Integer) value;
                break;
        }
        return Unit.INSTANCE;
    }
}
