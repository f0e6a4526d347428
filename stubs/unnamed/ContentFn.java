package unnamed;

/** Stand-in for Compose's SaveableStateHolder: content keyed by an entry, in a group of its own. */
public interface ContentFn {
    void saveableStateProvider(Object key, Object content, Composer composer, int changed);
}
