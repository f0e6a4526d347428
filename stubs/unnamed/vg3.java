package unnamed;

// Stand-in for Compose foundation's RowScope under its obfuscated name; a = weight(1f).
public interface vg3 {
    static Modifier a(vg3 scope, fg2 modifier) {
        return Modifier.of(modifier).then(new Modifier.Weight(1f, true));
    }
}
