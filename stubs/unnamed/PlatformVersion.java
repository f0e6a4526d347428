package unnamed;

// Stand-in holder for the platform's SDK level under the name HapticFeedbackHandler reads.
public final class PlatformVersion {
    public static final int SDK_LEVEL = android.os.Build.VERSION.SDK_INT;
}
