package unnamed;

import android.graphics.Typeface;

// Stand-in for Compose UI text's TypefaceDirtyTracker (t = the typeface now).
public class TypefaceTracker {
    final TypefaceResult result;

    public TypefaceTracker(TypefaceResult result, TypefaceTracker previous) {
        this.result = result;
    }

    public Typeface t() {
        return (Typeface) result.f;
    }
}
