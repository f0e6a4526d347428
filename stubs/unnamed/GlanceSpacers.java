package unnamed;

// Stand-in holder for Glance's Spacer(modifier).
public final class GlanceSpacers {
    public static void a(Object modifier, id1 composer, int changed) {
        composer.layout(null, modifier, null, null);
    }
}
