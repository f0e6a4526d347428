package unnamed;

// Stand-in for Compose UI text's font cache under its obfuscated name (TextViews use the platform's fonts).
public class cj0 {
}
