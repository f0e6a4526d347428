package unnamed;

import android.graphics.Typeface;

// Stand-in for Compose UI text's FontFamily.Resolver under its obfuscated name: b resolves a
// family, weight and style to a platform typeface.
public class ka1 {
    public fe4 b(FontFamilies family, ab1 weight, int style, int synthesis) {
        return new fe4(Typeface.create(Typeface.DEFAULT, weight.weight, style == 1));
    }
}
