/*
 * Keeps the Android Context passed to the constructor in field f, where the component's providers
 * can read it.
 */
package unnamed;

import android.content.Context;

/** Holds the application context for the component's providers. */
public final class ApplicationContextModule {
    public final Context f;

    public ApplicationContextModule(Context context) {
        this.f = context;
    }
}
