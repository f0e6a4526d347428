/*
 * Collects inset values in a platform WindowInsets.Builder and turns them into a new
 * CoreWindowInsetsCompat when build is called. The builder starts as a copy of the compat object's
 * platform insets when b() returns them, and empty otherwise. Each setter converts an EdgeInsets
 * with toPlatformInsets and stores it on the builder. build first calls ensureConsumed, then wraps
 * the built platform insets and copies the base class's type mask, visibility insets and consumed
 * insets onto the new object's implementation.
 */
package unnamed;

import android.view.WindowInsets;

public class BuilderInsetsConsumer extends WindowInsetsConsumer {
    public final WindowInsets.Builder builder;

    public BuilderInsetsConsumer(CoreWindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets windowInsetsPlatform = windowInsetsCompat.b();
        // If b() returns null, no platform insets exist to copy, so the builder starts with no
        // values set.
        if (windowInsetsPlatform != null) {
            builder = new WindowInsets.Builder(windowInsetsPlatform);
        } else {
            builder = new WindowInsets.Builder();
        }
    }

    @Override
    public CoreWindowInsetsCompat build() {
        ensureConsumed();
        CoreWindowInsetsCompat windowInsetsCompat = CoreWindowInsetsCompat.c(this.builder.build(), null);
        EdgeInsets[] typeMask = this.typeMask;
        InsetsImpl impl = windowInsetsCompat.a;
        impl.setTypeMask(typeMask);
        // Root insets are set to null on the result rather than carried over from the source
        // object.
        impl.setRootInsets(null);
        impl.setVisibilityInsets(visibilityInsets);
        impl.setConsumedInsets(this.consumedInsets);
        return windowInsetsCompat;
    }

    @Override
    public void setStableInsets(EdgeInsets edgeInsets) {
        this.builder.setStableInsets(edgeInsets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(EdgeInsets edgeInsets) {
        this.builder.setSystemGestureInsets(edgeInsets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(EdgeInsets edgeInsets) {
        this.builder.setMandatorySystemGestureInsets(edgeInsets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(EdgeInsets edgeInsets) {
        this.builder.setTappableElementInsets(edgeInsets.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(EdgeInsets edgeInsets) {
        this.builder.setSystemWindowInsets(edgeInsets.toPlatformInsets());
    }

    /**
     * Starts from an empty builder with no source compat object.
     */
    public BuilderInsetsConsumer() {
        this.builder = new WindowInsets.Builder();
    }
}
