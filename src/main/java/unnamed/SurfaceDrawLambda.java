/*
 * Frame callback that receives a time in a long and forwards it to n71.B, together with the
 * TimedState currently held in target.f and the captured size, brush, shader and onDraw.
 * getClass() throws if target holds no value yet.
 */
package unnamed;

import kotlin.Unit;

public final class SurfaceDrawLambda implements mc1 {
    public final ObjectReference target;

    public final float size;

    public final ComposeAnimation brush;

    public final ComposeAnimationState shader;

    public final mc1 onDraw;

    public SurfaceDrawLambda(ObjectReference target, float size, ComposeAnimation brush, ComposeAnimationState shader, mc1 onDraw) {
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
