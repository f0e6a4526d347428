package unnamed;

// Stand-in for Compose UI's DialogProperties under its obfuscated name: dismissal on back and
// outside touches, g the secure-flag policy (ordinal).
public class cp0 {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final byte g;

    public cp0(boolean dismissOnBackPress, boolean dismissOnClickOutside, byte securePolicy) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.g = securePolicy;
    }
}
