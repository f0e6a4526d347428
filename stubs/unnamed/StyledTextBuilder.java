package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;

// Stand-in for Compose UI's AnnotatedString.Builder: coloured spans over a SpannableStringBuilder.
public class StyledTextBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private final ArrayList<Object[]> open = new ArrayList<>();

    public StyledTextBuilder() {
    }

    public StyledTextBuilder(AnnotatedText value) {
        append(value);
    }

    public void append(String value) {
        text.append(value);
    }

    public void append(AnnotatedText value) {
        // Only the text is appended and its styles are dropped, where
        // AnnotatedString.Builder.append keeps the appended string's spans.
        text.append(value.text);
    }

    public int pushStyle(SpanStyling style) {
        open.add(new Object[] {style, text.length()});
        return open.size() - 1;
    }

    /** Closes the styles pushed from index on. */
    public void pop(int index) {
        while (open.size() > index) {
            Object[] span = open.remove(open.size() - 1);
            long color = ((SpanStyling) span[0]).color;
            if (ColorValue.isSpecified(color)) {
                text.setSpan(new ForegroundColorSpan(ColorValue.toArgb(color)), (Integer) span[1], text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public CharSequence build() {
        pop(0);
        return new SpannableStringBuilder(text);
    }
}
