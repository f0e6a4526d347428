package unnamed;

// Stand-in for Glance's RowScope; a = defaultWeight().
public interface GlanceRowScope {
    static Modifier a() {
        return new Modifier.Weight(1f, true);
    }
}
