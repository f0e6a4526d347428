package unnamed;

// Stand-in for the caret drawing block of Material3's tooltip under its obfuscated name; the
// stand-in draws nothing behind views, so it is never run.
public final class jc implements mc1 {
    public final Object onDraw;
    public final boolean pointsLeft;

    public jc(Object onDraw, boolean pointsLeft) {
        this.onDraw = onDraw;
        this.pointsLeft = pointsLeft;
    }

    @Override
    public Object h(Object drawScope) {
        return UnitValue.INSTANCE;
    }
}
