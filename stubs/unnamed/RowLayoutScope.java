package unnamed;

// Stand-in for Compose foundation's RowScope; a = weight(1f).
public interface RowLayoutScope {
    static Modifier a(RowLayoutScope scope, fg2 modifier) {
        return Modifier.of(modifier).then(new Modifier.Weight(1f, true));
    }
}
