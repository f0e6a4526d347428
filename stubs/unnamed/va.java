package unnamed;

// Stand-in for Compose UI text's AndroidParagraphIntrinsics span holder under its obfuscated name (g = its state).
public class va {
    public Object g = new wa();
}
