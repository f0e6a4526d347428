package unnamed;

// CoroutineSingletons under its obfuscated name.
public final class he0 {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
