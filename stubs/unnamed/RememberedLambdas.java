package unnamed;

// Stand-in holder: a0 = rememberComposableLambda.
public final class RememberedLambdas {
    public static b70 a0(int key, Object block, Composer composer) {
        return composer.rememberLambda(key, block);
    }
}
