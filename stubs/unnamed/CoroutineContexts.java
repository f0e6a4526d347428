package unnamed;

// Stand-in holder for kotlin.coroutines' EmptyCoroutineContext.
public final class CoroutineContexts {
    public static final kotlin.coroutines.CoroutineContext f = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
