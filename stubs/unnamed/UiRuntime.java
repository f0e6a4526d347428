package unnamed;

// Stand-in holder: rememberLambda = rememberComposableLambda; top = Arrangement.Top.
public final class UiRuntime {
    public static final sj top = wd4.c;

    public static b70 rememberLambda(int key, Object block, Composer composer) {
        return composer.rememberLambda(key, block);
    }
}
