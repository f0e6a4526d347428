package unnamed;

// Stand-in for Compose UI text's FontSynthesis under its obfuscated name (a = the value).
public class ya1 {
    public final int a;

    public ya1(int value) {
        this.a = value;
    }
}
