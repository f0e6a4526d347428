package unnamed;

// Stand-in for Compose UI text's GenericFontFamily.
public class NamedFontFamily {
    public final String name;
    public final String fontFamilyName;

    public NamedFontFamily(String name, String fontFamilyName) {
        this.name = name;
        this.fontFamilyName = fontFamilyName;
    }

    @Override
    public String toString() {
        return fontFamilyName;
    }
}
