package unnamed;

// Stand-in holder for Glance's GlanceModifier companion (the empty modifier).
public final class ff1 {
    public static final Modifier a = Modifier.EMPTY;
}
