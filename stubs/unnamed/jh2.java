package unnamed;

// Stand-in for Compose UI text's MultiParagraph under its obfuscated name (h = its paragraphs, vu2 each).
public class jh2 {
    public final java.util.ArrayList<vu2> h = new java.util.ArrayList<>();
}
