package unnamed;

// Stand-in for the Compose runtime's ComposableLambdaImpl under its obfuscated name.
public class b70 extends ComposableLambdaFn {
    public b70(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
