package unnamed;

// Stand-in holder for kotlin.coroutines' EmptyCoroutineContext.
public final class rw0 {
    public static final kotlin.coroutines.CoroutineContext f = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
