package unnamed;

// Stand-in for the zIndex element of an AnimatedContent child under the name EffectLambda uses (no effect on views).
public class KeyedLayerModifier extends Modifier {
    public final Object zIndex;
    public final Object key;

    public KeyedLayerModifier(Object zIndex, Object key) {
        this.zIndex = zIndex;
        this.key = key;
    }
}
