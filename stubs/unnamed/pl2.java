package unnamed;

// Stand-in for androidx.navigation's NavType under its obfuscated name.
public class pl2 {
}
