package unnamed;

// Stand-in holder: update = updateChangedFlags (the stand-in composer reads no flags).
public final class ChangedFlags {
    public static int update(int flags) {
        return flags;
    }
}
