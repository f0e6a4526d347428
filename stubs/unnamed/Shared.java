package unnamed;

// Stand-in holder: composableLambda = rememberComposableLambda; START = Arrangement.Start.
public final class Shared {
    public static final sj START = wd4.a;

    public static b70 composableLambda(int key, Object block, SlotComposer composer) {
        return composer.rememberLambda(key, block);
    }
}
