package unnamed;

// Stand-in holder for LocalSavedStateRegistryOwner.
public final class SavedStateRegistryOwnerLocal {
    public static final ProvidableLocal a = CompositionLocal.SAVED_STATE_OWNER;
}
