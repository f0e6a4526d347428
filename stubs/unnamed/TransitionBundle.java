package unnamed;

// Stand-in for Compose animation's ContentTransform under the name EffectLambda uses: enter, exit
// and the z-index of the content (layer).
public class TransitionBundle {
    public final EnterSpec enter;
    public final ExitSpec exit;
    public final ZIndex layer;

    public TransitionBundle(EnterSpec enter, ExitSpec exit, float zIndex) {
        this.enter = enter;
        this.exit = exit;
        this.layer = new ZIndex(zIndex);
    }

    public static final class ZIndex {
        private final float value;

        ZIndex(float value) {
            this.value = value;
        }

        public Object value() {
            return value;
        }
    }
}
