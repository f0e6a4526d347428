package unnamed;

import android.text.Layout;

// Stand-in for Compose UI text's MultiParagraph line queries under the name DeferredAction uses,
// on an Android Layout.
public class ParagraphSet {
    final Layout layout;

    public ParagraphSet(Layout layout) {
        this.layout = layout;
    }

    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public float getLineTop(int line) {
        return layout.getLineTop(line);
    }

    public float getLineBottom(int line) {
        return layout.getLineBottom(line);
    }
}
