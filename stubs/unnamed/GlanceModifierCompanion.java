package unnamed;

// Stand-in holder for Glance's GlanceModifier companion (the empty modifier).
public final class GlanceModifierCompanion {
    public static final Modifier a = Modifier.EMPTY;
}
