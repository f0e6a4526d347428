package unnamed;

// Stand-in for Compose foundation's ScrollState: e its interaction
// source, k its Saver (the stand-in scrolls the whole content, so no offset is kept).
public class FoundationScrollState extends ModifierState {
    public static final Object k = new Object();
    public final FoundationInteractionSource e = new FoundationInteractionSource();

    public FoundationScrollState(int initial) {
    }
}
