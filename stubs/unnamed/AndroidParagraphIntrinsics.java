package unnamed;

// Stand-in for Compose UI text's AndroidParagraphIntrinsics span holder (g = its state).
public class AndroidParagraphIntrinsics {
    public Object g = new TypefaceResolutionState();
}
