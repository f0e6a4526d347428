/*
 * Pairs a WorkDatabase_Impl with its own ClickableModifier, newly created from the byte 3 for each
 * holder.
 */
package unnamed;

public final class InputHolder {

    public final androidx.work.impl.WorkDatabase_Impl target;
    public final ClickableModifier buffer;

    public InputHolder(androidx.work.impl.WorkDatabase_Impl target) {
        this.target = target;
        this.buffer = new ClickableModifier((byte) 3);
    }
}
