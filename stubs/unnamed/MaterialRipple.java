package unnamed;

// Stand-in holder for Material3's ripple (views show no ripple).
public final class MaterialRipple {
    static final MaterialRipple RIPPLE = new MaterialRipple();

    public static MaterialRipple a(boolean bounded, float radius, int defaults) {
        return RIPPLE;
    }
}
