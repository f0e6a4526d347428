package unnamed;

// Stand-in for androidx.navigation's route argument kind (path or query) under its obfuscated name.
public enum hg3 {
    PATH,
    QUERY
}
