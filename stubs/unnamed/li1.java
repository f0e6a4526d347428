package unnamed;

// Stand-in for Material3's tooltip PopupPositionProvider under its obfuscated name (the stand-in's popups are centred).
public class li1 {
    public final h5 alignment;
    public final wp2 scope;

    public li1(h5 alignment, wp2 scope) {
        this.alignment = alignment;
        this.scope = scope;
    }
}
