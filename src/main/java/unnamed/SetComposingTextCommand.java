/*
 * A text-input edit that puts new text in place of the active composition, or of the selection
 * when nothing is being composed, marks the inserted text as the new composition, and then places
 * a collapsed cursor relative to it. Equality and hashing compare only the composing text string
 * and newCursorPosition.
 */
package unnamed;

public final class SetComposingTextCommand implements TextEditCommand {

    public final AnnotatedText composingText;
    public final int newCursorPosition;

    @Override
    public final void apply(TextEditBuffer state) {
        String text = composingText.text;
        int cStart = state.composingStart;
        // stays -1 unless the selection is collapsed after the replacement
        int cursor = -1;
        // -1 means no composition is active, so the selection range is replaced instead.
        if (cStart != -1) {
            state.replace(cStart, state.composingEnd, text);
            // The composition covers exactly the inserted text: inserting "abc" at 4 marks 4 to 7.
            if (text.length() > 0)
                state.setComposition(cStart, text.length() + cStart);
        } else {
            int bStart = state.selectionStart;
            state.replace(bStart, state.selectionEnd, text);
            if (text.length() > 0)
                state.setComposition(bStart, text.length() + bStart);
        }

        int start = state.selectionStart;
        int cEnd = state.selectionEnd;
        // Only a collapsed selection provides a cursor; a non-empty selection leaves cursor at -1.
        if (start == cEnd)
            cursor = cEnd;
        int pos = newCursorPosition;
        // Positive positions count from the cursor: with cursor 5, pos 1 gives 5 and pos 2 gives
        // 6. Zero or negative positions also subtract the text length: with text "abc" and cursor
        // 5, pos 0 gives 2 and pos -1 gives 1. With cursor -1 and pos 1 the offset is -1.
        int offset = pos > 0 ? cursor + pos - 1 : cursor + pos - text.length();

        // Clamped into 0 to the content length, so -1 becomes 0 and a position past the end
        // becomes the end; the selection is then collapsed at that point.
        int clamped = StateAndRangeHelpers.clamp(offset, 0, state.content.length());
        state.setSelection(clamped, clamped);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SetComposingTextCommand) {
                SetComposingTextCommand command = (SetComposingTextCommand) other;
                return Checks.areEqual(this.composingText.text, command.composingText.text) && this.newCursorPosition == command.newCursorPosition;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use only the text string and newCursorPosition.
        return 31 * this.composingText.text.hashCode() + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SetComposingTextCommand(text='");
        builder.append(this.composingText.text);
        builder.append("', newCursorPosition=");
        builder.append(this.newCursorPosition);
        builder.append(')');
        return builder.toString();
    }

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.composingText = new AnnotatedText(text);
        this.newCursorPosition = newCursorPosition;
    }
}
