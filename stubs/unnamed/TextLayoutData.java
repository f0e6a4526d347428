package unnamed;

// Stand-in for Compose UI text's TextLayoutResult under the name DeferredAction uses.
public class TextLayoutData {
    public final ParagraphSet paragraphs;

    public TextLayoutData(ParagraphSet paragraphs) {
        this.paragraphs = paragraphs;
    }

    public float getLineLeft(int line) {
        return paragraphs.layout.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return paragraphs.layout.getLineRight(line);
    }
}
