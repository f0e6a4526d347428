package unnamed;

// Stand-in holder for LocalLifecycleOwner.
public final class y82 {
    public static final nu0 a = CompositionLocal.LIFECYCLE_OWNER;
}
