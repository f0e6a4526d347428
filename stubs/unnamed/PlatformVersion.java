package unnamed;

// Stand-in holder for the platform's SDK level under the names HapticFeedbackHandler and the
// androidx.core copies read; SDK_INT_FULL (36.1's major*100000+minor) and field() read by name what
// this build's SDK (35) lacks.
public final class PlatformVersion {
    public static final int SDK_LEVEL = android.os.Build.VERSION.SDK_INT;
    public static final int SDK_INT_FULL = (Integer) field(android.os.Build.VERSION.class, "SDK_INT_FULL", SDK_LEVEL * 100000);

    static Object field(Class<?> owner, String name, Object fallback) {
        try {
            return owner.getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            return fallback;
        }
    }
}
