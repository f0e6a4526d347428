package unnamed;

// Stand-in for Compose UI's accessibility text-segment iterator under its obfuscated name (e the shared instance).
public class t1 {
    public static t1 e;
}
