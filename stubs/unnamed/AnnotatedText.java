package unnamed;

// Stand-in for Compose UI text's AnnotatedString under the name DeferredAction uses (text the plain text).
public class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
