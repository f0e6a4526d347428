package unnamed;

// Stand-in for androidx.navigation's CollectionNavType.
public class CollectionNavigationType extends NavArgumentType {
}
