package unnamed;

// Stand-in holder for Glance's Spacer(modifier) under its obfuscated name.
public final class q71 {
    public static void a(Object modifier, id1 composer, int changed) {
        composer.layout(null, modifier, null, null);
    }
}
