package unnamed;

public abstract class FontFamilies {
    public static final cj0 fontCache;

    public static final de1 sansSerif;

    public static final de1 monospace;

    static {
        fontCache = new cj0();
        sansSerif = new de1("sans-serif", "FontFamily.SansSerif");
        monospace = new de1("monospace", "FontFamily.Monospace");
    }
}
