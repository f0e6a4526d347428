package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for Compose's Text/BasicText: a TextView node. The parameters follow the decompiled
 * (R8-trimmed) Material Text: text, modifier, color, fontSize, fontWeight, letterSpacing,
 * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed flags
 * and the $default mask; values left at 0/null take the style's.
 */
public final class Texts {
    static final kotlin.jvm.functions.Function1<Context, View> FACTORY = TextView::new;

    private Texts() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        basicText(text, modifier, TextStyle.of(style).merge(color, fontSize, fontWeight, letterSpacing, lineHeight),
                maxLines, composer);
    }

    /** BasicText(text, modifier, style, maxLines); maxLines 0 means no limit. */
    public static void basicText(CharSequence text, Object modifier, Object style, int maxLines, Object composer) {
        Composer c = (Composer) composer;
        TextView view = (TextView) c.node(FACTORY);
        TextStyle.of(style).applyTo(view);
        view.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        if (!text.toString().equals(view.getText().toString())) {
            view.setText(text);
        }
        UiNode.style(view, Modifier.of(modifier).materialize(c));
        c.endNode();
    }
}
