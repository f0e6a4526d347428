package unnamed;

/**
 * Stand-in for Compose foundation's BoxScope/ColumnScope/RowScope instances: the receiver layout
 * content gets (Glance's RowScope GlanceRowScope too); a = align (a Modifier.Align), weight = RowScope/ColumnScope.weight.
 */
public class ComposeScope implements ColumnScope, ColumnBlock, GlanceRowScope, RowLayoutScope, TextBlockScope {
    public static final ComposeScope INSTANCE = new ComposeScope();

    public Modifier a(Object modifier, Object alignment) {
        return Modifier.of(modifier).then(new Modifier.Align(alignment));
    }

    public Modifier weight(Object modifier, float weight, boolean fill) {
        // Compose's RowScope/ColumnScope.weight rejects a weight of zero or less. This stub does
        // not.
        return Modifier.of(modifier).then(new Modifier.Weight(weight, fill));
    }
}
