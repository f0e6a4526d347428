package unnamed;

// Stand-in for Glance's ColorProvider under its obfuscated name (a = the packed colour).
public class hi0 {
    public final long a;

    public hi0(long color) {
        this.a = color;
    }
}
