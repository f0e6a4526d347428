package unnamed;

// Stand-in for Compose UI's PopupProperties under its obfuscated name.
public class v13 {
    public final boolean focusable;
    public final bl3 securePolicy;
    public final boolean clippingEnabled;

    public v13(boolean focusable, bl3 securePolicy, boolean clippingEnabled, int flags) {
        this.focusable = focusable;
        this.securePolicy = securePolicy;
        this.clippingEnabled = clippingEnabled;
    }
}
