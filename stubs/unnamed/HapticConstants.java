package unnamed;

// Stand-in holder: toViewConstant = the View haptic constant of a feedback code (the codes are
// the View constants; -1 stays -1, no feedback).
public final class HapticConstants {
    public static int toViewConstant(int code) {
        return code;
    }
}
