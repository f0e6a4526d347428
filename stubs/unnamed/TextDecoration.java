package unnamed;

// Stand-in for Compose UI text's TextDecoration.
public class TextDecoration {
}
