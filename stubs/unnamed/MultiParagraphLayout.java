package unnamed;

// Stand-in for Compose UI text's MultiParagraph (h = its paragraphs, ParagraphEntry each).
public class MultiParagraphLayout {
    public final java.util.ArrayList<ParagraphEntry> h = new java.util.ArrayList<>();
}
