package unnamed;

import android.graphics.Typeface;

// Stand-in for Compose UI text's FontFamily.Resolver: b resolves a
// family, weight and style to a platform typeface.
public class FontFamilyResolver {
    public TypefaceResult b(FontFamilies family, StandardFontWeights weight, int style, int synthesis) {
        return new TypefaceResult(Typeface.create(Typeface.DEFAULT, weight.weight, style == 1));
    }
}
