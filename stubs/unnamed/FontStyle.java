package unnamed;

// Stand-in for Compose UI text's FontStyle (a = the value).
public class FontStyle {
    public final int a;

    public FontStyle(int value) {
        this.a = value;
    }
}
