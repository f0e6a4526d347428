package unnamed;

// Stand-in holder: a = Modifier.semantics (kept in the chain, no effect on views).
public final class SemanticsModifier {
    public static Modifier a(fg2 modifier, boolean mergeDescendants, mc1 properties) {
        return Modifier.of(modifier);
    }
}
