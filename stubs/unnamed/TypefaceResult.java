package unnamed;

// Stand-in for Compose UI text's TypefaceResult (f = the Typeface).
public class TypefaceResult {
    public final Object f;

    public TypefaceResult(Object typeface) {
        this.f = typeface;
    }
}
