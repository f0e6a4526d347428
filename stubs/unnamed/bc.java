package unnamed;

// Stand-in for the semantics block of Material3's caret tooltip under its obfuscated name; the
// stand-in keeps no semantics, so it is never run.
public final class bc implements mc1 {
    public final wp2 scope;
    public final boolean isStart;
    public final boolean pointsLeft;

    public bc(wp2 scope, boolean isStart, boolean pointsLeft) {
        this.scope = scope;
        this.isStart = isStart;
        this.pointsLeft = pointsLeft;
    }

    @Override
    public Object h(Object receiver) {
        return UnitValue.INSTANCE;
    }
}
