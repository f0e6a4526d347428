/*
 * Builds a font cache and two named families at class load; each family pairs a generic family
 * name with a readable label, and all three are shared statics.
 */
package unnamed;

public abstract class FontFamilies {
    public static final FontCache fontCache;

    public static final NamedFontFamily sansSerif;

    public static final NamedFontFamily monospace;

    static {
        fontCache = new FontCache();
        sansSerif = new NamedFontFamily("sans-serif", "FontFamily.SansSerif");
        monospace = new NamedFontFamily("monospace", "FontFamily.Monospace");
    }
}
