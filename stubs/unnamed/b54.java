package unnamed;

// Stand-in for Compose UI text's TextDecoration under its obfuscated name.
public class b54 {
}
