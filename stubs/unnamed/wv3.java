package unnamed;

// Stand-in for Compose UI's SolidColor brush under its obfuscated name (a = the packed colour).
public class wv3 implements lu {
    public final long a;

    public wv3(long color) {
        this.a = color;
    }
}
