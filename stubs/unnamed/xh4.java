package unnamed;

// Stand-in holder for Coil compose's default FilterQuality (Low).
public final class xh4 {
    public static final int b = 1;
}
