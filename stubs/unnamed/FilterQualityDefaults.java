package unnamed;

// Stand-in holder for Coil compose's default FilterQuality (Low).
public final class FilterQualityDefaults {
    public static final int b = 1;
}
