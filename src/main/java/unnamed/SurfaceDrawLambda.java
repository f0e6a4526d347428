package unnamed;

import kotlin.Unit;

public final class SurfaceDrawLambda implements mc1 {
    public final ObjectReference target;

    public final float size;

    public final pf brush;

    public final uf shader;

    public final mc1 onDraw;

    public SurfaceDrawLambda(ObjectReference target, float size, pf brush, uf shader, mc1 onDraw) {
        this.target = target;
        this.size = size;
        this.brush = brush;
        this.shader = shader;
        this.onDraw = onDraw;
    }

    @Override
    public final Object h(Object object) {
        long time = (Long) object;
        Object value = this.target.f;
        value.getClass();
        n71.B((TimedState) value, time, this.size, this.brush, this.shader, this.onDraw);
        return Unit.INSTANCE;
    }
}
