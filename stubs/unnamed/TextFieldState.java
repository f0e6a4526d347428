package unnamed;

/**
 * Stand-in for Compose foundation's TextFieldSelectionManager under the name DeferredAction uses
 * (its magnifier centre): the value, the handle being dragged, where, the layout and offset
 * mapping. The stand-in's text fields are EditTexts, so nothing builds one.
 */
public class TextFieldState {
    public final StateRef draggingHandle = new StateRef(null);
    public TextLayoutHolder layoutState;
    public OffsetMapping offsetMapping = offset -> offset;
    private Value value = new Value(0L);
    private Offset dragPosition;

    /**
     * Always gives null, since nothing in this stub sets dragPosition, while Compose's selection
     * manager tracks the drag position as a handle moves.
     */
    public Offset getLayout() {
        return dragPosition;
    }

    public AnnotatedText getResult() {
        return layoutState == null ? null : layoutState.delegate.text;
    }

    public Value currentValue() {
        return value;
    }

    /** The field's TextFieldValue: its text and selection (start in the high, end in the low 32 bits). */
    public static final class Value {
        public final AnnotatedText styledText;
        public final long selection;

        public Value(long selection) {
            this(new AnnotatedText(""), selection);
        }

        public Value(AnnotatedText styledText, long selection) {
            this.styledText = styledText;
            this.selection = selection;
        }
    }

    /** Compose's OffsetMapping of the field's visual transformation. */
    public interface OffsetMapping {
        int originalToTransformed(int offset);
    }
}
