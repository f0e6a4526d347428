package unnamed;

// Stand-in for Compose UI text's ParagraphInfo under its obfuscated name (a = the paragraph).
public class vu2 {
    public final sa a;

    public vu2(sa paragraph) {
        this.a = paragraph;
    }
}
