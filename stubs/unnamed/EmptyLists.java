package unnamed;

// Stand-in holder for Kotlin's emptyList().
public final class EmptyLists {
    public static final java.util.List<Object> f = java.util.Collections.emptyList();
}
