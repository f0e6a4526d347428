package unnamed;

// Stand-in for Compose UI graphics' DrawStyle under its obfuscated name.
public class ut0 {
}
