package unnamed;

// Stand-in for a boxed TextUnit (Glance text's font size) under its obfuscated name (a = the packed unit).
public class e84 {
    public final long a;

    public e84(long value) {
        this.a = value;
    }
}
