/*
 * Forwards Material's Text and ProvideTextStyle calls to Texts; a drops changed.
 */
package unnamed;

// Stand-in holder for Material Text under its obfuscated name: b = Text, a = ProvideTextStyle.
public final class g74 {
    public static void b(String text, fg2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            id1 composer, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void a(Object style, Object content, id1 composer, int changed) {
        Texts.provideTextStyle(style, content, composer);
    }
}
