/*
 * Creates AppComponentImpl when asked with kind 7, treating target as the Context to wrap.
 */
package unnamed;

import android.content.Context;

/** Kind 7: builds the application component over the application context. */
public final class AppComponentFactory {
    public final Object target;
    public final byte kind;

    public AppComponentFactory(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public Object get() {
        switch (kind) {
            case 7:
                return new AppComponentImpl(new ApplicationContextModule((Context) target));
            default:
                // Any other kind is a wiring error and fails with the kind as its message.
                throw new AssertionError(kind);
        }
    }
}
