package unnamed;

// Stand-in for the state of Compose UI text's span resolution: e the
// font resolver, j the last typeface tracker.
public class TypefaceResolutionState {
    public Object e = new FontFamilyResolver();
    public TypefaceTracker j;
}
