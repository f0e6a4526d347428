package unnamed;

// Stand-in holder: composableLambda = rememberComposableLambda; the row/column arrangements (Start, Top).
public final class ListUtils {
    public static final sj rowArrangement = wd4.a;
    public static final sj columnArrangement = wd4.c;

    public static b70 composableLambda(int key, Object block, Composer composer) {
        return composer.rememberLambda(key, block);
    }
}
