package unnamed;

// Stand-in for Compose UI text's font key type that TypefaceKey wraps (the TextViews use platform fonts).
public class FontSpec {
}
