package unnamed;

// Stand-in holder for LocalSavedStateRegistryOwner.
public final class c92 {
    public static final nu0 a = CompositionLocal.SAVED_STATE_OWNER;
}
