package unnamed;

// Stand-in holder: U = updateChangedFlags (the stand-in composer reads no flags).
public final class Spacer {
    public static int U(int flags) {
        return flags;
    }
}
