package unnamed;

// Stand-in for Compose UI text's GenericFontFamily under its obfuscated name.
public class de1 {
    public final String name;
    public final String fontFamilyName;

    public de1(String name, String fontFamilyName) {
        this.name = name;
        this.fontFamilyName = fontFamilyName;
    }

    @Override
    public String toString() {
        return fontFamilyName;
    }
}
