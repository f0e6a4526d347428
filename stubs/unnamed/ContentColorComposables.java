package unnamed;

import kotlin.Unit;

// Stand-in holder: content = a container of content in a colour, text style, shape and padding
// (Material's surface-like container; unidentified in the decompiled files): a box with them.
public final class ContentColorComposables {
    public static void content(ContentColorHolder color, ContentStyle style, ContentShape shape, ContentPadding padding,
            ComposableLambdaFn content, Composer composer, int changed) {
        FixedPaddingValues p = padding instanceof FixedPaddingValues ? (FixedPaddingValues) padding : new FixedPaddingValues(0f, 0f, 0f, 0f);
        Widgets.surface(new Modifier.Padding(p.start, p.top, p.end, p.bottom), shape,
                color instanceof BoxedColor ? ((BoxedColor) color).value : 0L, 0L, null, null, true,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    Texts.provideTextStyle(style, content, (Composer) c);
                    return Unit.INSTANCE;
                }, composer);
    }
}
