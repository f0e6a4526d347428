package unnamed;

// Stand-in for Compose UI's graphicsLayer element under the name LayoutLambda uses (no effect on views).
public class LayerModifier extends Modifier {
    public final Object block;

    public LayerModifier(Object block) {
        this.block = block;
    }
}
