package unnamed;

// Stand-in for Compose UI graphics' DrawParams under its obfuscated name: density, layout direction, canvas, size.
public class tx {
    public ol0 a;
    public rz1 b = rz1.Ltr;
    public sx c;
    public long d;
}
