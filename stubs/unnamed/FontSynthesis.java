package unnamed;

// Stand-in for Compose UI text's FontSynthesis (a = the value).
public class FontSynthesis {
    public final int a;

    public FontSynthesis(int value) {
        this.a = value;
    }
}
