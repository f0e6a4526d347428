package unnamed;

// Stand-in for Compose foundation's ScrollState under its obfuscated name: e its interaction
// source, k its Saver (the stand-in scrolls the whole content, so no offset is kept).
public class dk3 extends ModifierState {
    public static final Object k = new Object();
    public final ci2 e = new ci2();

    public dk3(int initial) {
    }
}
