package unnamed;

// Stand-in for Compose UI's PopupProperties.
public class PopupWindowProperties {
    public final boolean focusable;
    public final SecureFlagPolicy securePolicy;
    public final boolean clippingEnabled;

    /**
     * The int argument is dropped here, while PopupProperties also keeps its dismiss-on-back and
     * dismiss-on-outside-click settings.
     */
    public PopupWindowProperties(boolean focusable, SecureFlagPolicy securePolicy, boolean clippingEnabled, int flags) {
        this.focusable = focusable;
        this.securePolicy = securePolicy;
        this.clippingEnabled = clippingEnabled;
    }
}
