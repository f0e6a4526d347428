package unnamed;

// Stand-in for Glance's RowScope under its obfuscated name; a = defaultWeight().
public interface g40 {
    static Modifier a() {
        return new Modifier.Weight(1f, true);
    }
}
