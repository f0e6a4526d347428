package unnamed;

// Stand-in for androidx.navigation's CollectionNavType under its obfuscated name.
public class x20 extends pl2 {
}
