package unnamed;

// Stand-in for Compose UI text's FontStyle under its obfuscated name (a = the value).
public class xa1 {
    public final int a;

    public xa1(int value) {
        this.a = value;
    }
}
