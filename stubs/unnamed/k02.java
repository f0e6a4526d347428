package unnamed;

// Stand-in for Compose UI's LayoutNode under its obfuscated name: X its constructor (the stand-in's
// nodes are views), t the interop holder of an AndroidView's node.
public final class k02 {
    public static final FactoryLambdas X = new FactoryLambdas((byte) 0);
    public AndroidViewHolder t;
}
