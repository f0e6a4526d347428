package unnamed;

// Stand-in for Compose UI text's TypefaceResult under its obfuscated name (f = the Typeface).
public class fe4 {
    public final Object f;

    public fe4(Object typeface) {
        this.f = typeface;
    }
}
