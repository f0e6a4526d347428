package unnamed;

// Stand-in holder for LocalLifecycleOwner.
public final class LifecycleOwnerLocal {
    public static final ProvidableLocal a = CompositionLocal.LIFECYCLE_OWNER;
}
