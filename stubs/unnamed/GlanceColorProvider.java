package unnamed;

// Stand-in for Glance's ColorProvider (a = the packed colour).
public class GlanceColorProvider {
    public final long a;

    public GlanceColorProvider(long color) {
        this.a = color;
    }
}
