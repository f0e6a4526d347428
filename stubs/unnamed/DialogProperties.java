package unnamed;

// Stand-in for Compose UI's DialogProperties: dismissal on back and
// outside touches, g the secure-flag policy (ordinal).
public class DialogProperties {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final byte g;

    public DialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, byte securePolicy) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.g = securePolicy;
    }
}
