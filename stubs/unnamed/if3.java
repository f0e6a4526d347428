package unnamed;

// Stand-in holder for Material3's ripple under its obfuscated name (views show no ripple).
public final class if3 {
    static final if3 RIPPLE = new if3();

    public static if3 a(boolean bounded, float radius, int defaults) {
        return RIPPLE;
    }
}
