package unnamed;

// Stand-in for androidx.navigation's NavType.
public class NavArgumentType {
}
