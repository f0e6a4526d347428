package unnamed;

// Stand-in for Compose UI text's ParagraphInfo (a = the paragraph).
public class ParagraphEntry {
    public final PlatformParagraph a;

    public ParagraphEntry(PlatformParagraph paragraph) {
        this.a = paragraph;
    }
}
