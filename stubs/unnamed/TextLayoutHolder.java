package unnamed;

// Stand-in for Compose foundation's LegacyTextFieldState (a text field's layout) under the name DeferredAction uses.
public class TextLayoutHolder {
    public final Delegate delegate;
    /**
     * Fixed when the holder is built, whereas Compose's field state replaces its layout result on
     * every layout.
     */
    private final LayoutResultProxy layoutResult;

    public TextLayoutHolder(AnnotatedText text, LayoutResultProxy layoutResult) {
        this.delegate = new Delegate(text);
        this.layoutResult = layoutResult;
    }

    public LayoutResultProxy getLayoutResult() {
        return layoutResult;
    }

    /** The field's TextDelegate: the text laid out. */
    public static final class Delegate {
        public final AnnotatedText text;

        Delegate(AnnotatedText text) {
            this.text = text;
        }
    }
}
