package unnamed;

// Stand-in holder: semantics = Modifier.semantics (no effect on views).
public final class ContainerNode {
    public static Modifier semantics(Object modifier, boolean mergeDescendants, Object properties) {
        return Modifier.of(modifier);
    }
}
