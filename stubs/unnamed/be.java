package unnamed;

import kotlin.Unit;
import android.view.View;

/**
 * Stand-in for an R8-merged lambda class under its obfuscated name. Kinds 0 to 6 are AndroidView's
 * node setters (Function2 of the view and the value): 3 takes the modifier onto the view, 1 runs
 * the update block on it; layout direction (0), release block (2), density (4), lifecycle owner
 * (5) and saved-state owner (6) change nothing on a plain view. The app's kinds 24, 25, 26 and 28 are
 * the profile pages' titles (ProfileTitles).
 */
public final class be implements qc1 {
    public final byte kind;

    public be(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object node, Object value) {
        switch (kind) {
            case 0:
            case 2:
            case 4:
            case 5:
            case 6:
                return Unit.INSTANCE;
            case 24:
            case 25:
            case 26:
            case 28:
                ProfileTitles.INSTANCE.title(kind, (Composer) node);
                return Unit.INSTANCE;
            case 1:
                ((kotlin.jvm.functions.Function1) value).invoke(node);
                return Unit.INSTANCE;
            case 3:
                UiNode.style((View) node, value);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("be kind " + kind);
        }
    }
}
