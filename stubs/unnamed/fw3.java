package unnamed;

// Stand-in for Compose UI text's SpanStyle under its obfuscated name: c weight, d style, e synthesis, f family.
public class fw3 {
    public ab1 c;
    public xa1 d;
    public ya1 e;
    public FontFamilies f;
}
