package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for Compose's Text/BasicText: a TextView node. text follows the decompiled (R8-trimmed)
 * Material Text: text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
 * overflow, softWrap, maxLines, minLines, style, composer, changed flags, $default mask. Values
 * left at 0/null take the style's; a null style is LocalTextStyle, a missing colour LocalContentColor.
 */
public final class Texts {
    static final kotlin.jvm.functions.Function1<Context, View> FACTORY = TextView::new;

    private Texts() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        Composer c = (Composer) composer;
        TextStyle base = style != null ? TextStyle.of(style) : (TextStyle) c.consume(CompositionLocal.TEXT_STYLE);
        // overflow, softWrap, minLines and textAlign are not applied to the view, unlike Material
        // Text.
        basicText(text, modifier, base.merge(color, fontSize, fontWeight, letterSpacing, lineHeight), maxLines, c);
    }

    /** Text of an AnnotatedString (a CharSequence with spans). */
    public static void styledText(CharSequence text, Object modifier, long color, long fontSize, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object inlineContent, Object onTextLayout, Object style, Object composer, int changed, int changed1,
            int defaults) {
        Composer c = (Composer) composer;
        TextStyle base = style != null ? TextStyle.of(style) : (TextStyle) c.consume(CompositionLocal.TEXT_STYLE);
        // inlineContent and onTextLayout are ignored, so no layout result is ever reported.
        basicText(text, modifier, base.merge(color, fontSize, null, letterSpacing, lineHeight), maxLines, c);
    }

    /** BasicText(text, modifier, style, maxLines); maxLines 0 means no limit. */
    public static void basicText(CharSequence text, Object modifier, Object style, int maxLines, Object composer) {
        Composer c = (Composer) composer;
        TextView view = (TextView) c.node(FACTORY);
        TextStyle textStyle = TextStyle.of(style);
        if (!ColorValue.isSpecified(textStyle.color)) {
            textStyle = textStyle.merge(((g30) c.consume(CompositionLocal.CONTENT_COLOR)).a, 0L, null, 0L, 0L);
        }
        textStyle.applyTo(view);
        view.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        if (!text.toString().equals(view.getText().toString())) {
            view.setText(text);
        }
        UiNode.style(view, Modifier.of(modifier).materialize(c));
        c.endNode();
    }

    /** ProvideTextStyle: content runs with style merged over LocalTextStyle. */
    public static void provideTextStyle(Object style, Object content, Composer composer) {
        TextStyle current = (TextStyle) composer.consume(CompositionLocal.TEXT_STYLE);
        TextStyle given = TextStyle.of(style);
        composer.provide(new Object[] {CompositionLocal.TEXT_STYLE.provides(current.merge(given.color, given.fontSize,
                given.fontWeight, given.letterSpacing, given.lineHeight))}, content);
    }
}
