package unnamed;

/**
 * Stand-in for the graphicsLayer block of Material3's DropdownMenu (scale and alpha from the
 * transition) under its obfuscated name. The stand-in draws no graphics layers, so it is kept
 * and never run.
 */
public final class td2 implements mc1 {
    public final boolean inspectionMode;
    public final gj2 expandedState;
    public final fj2 transformOrigin;
    public final wb4 scale;
    public final wb4 alpha;

    public td2(boolean inspectionMode, gj2 expandedState, fj2 transformOrigin, wb4 scale, wb4 alpha) {
        this.inspectionMode = inspectionMode;
        this.expandedState = expandedState;
        this.transformOrigin = transformOrigin;
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public Object h(Object layerScope) {
        return UnitValue.INSTANCE;
    }
}
