package unnamed;

// Stand-in for Compose foundation's TextLayoutResultProxy under the name DeferredAction uses
// (the text's layout; positions already in its coordinates).
public class LayoutResultProxy {
    public final TextLayoutData layout;

    public LayoutResultProxy(TextLayoutData layout) {
        this.layout = layout;
    }

    /**
     * Returns the position unchanged, where Compose shifts and clamps it into the text's bounds.
     */
    public long toInnerCoordinates(long position) {
        return position;
    }
}
