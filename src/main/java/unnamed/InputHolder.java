package unnamed;

public final class InputHolder {

    public final InputTarget target;
    public final ClickableModifier buffer;

    /**
     * Each holder creates its own buffer; no two holders share one.
     */
    public InputHolder(InputTarget target) {
        this.target = target;
        this.buffer = new ClickableModifier((byte) 3);
    }
}
