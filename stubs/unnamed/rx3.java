package unnamed;

import android.graphics.Typeface;

// Stand-in for Compose UI text's TypefaceDirtyTracker under its obfuscated name (t = the typeface now).
public class rx3 {
    final fe4 result;

    public rx3(fe4 result, rx3 previous) {
        this.result = result;
    }

    public Typeface t() {
        return (Typeface) result.f;
    }
}
