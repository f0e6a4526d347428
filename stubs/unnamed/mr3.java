package unnamed;

// Stand-in for Compose UI graphics' Shadow under its obfuscated name.
public class mr3 {
}
