package unnamed;

// Stand-in for Compose UI text's SpanStyle: c weight, d style, e synthesis, f family.
public class TextSpanStyle {
    public StandardFontWeights c;
    public FontStyle d;
    public FontSynthesis e;
    public FontFamilies f;
}
