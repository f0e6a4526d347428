package unnamed;

// Stand-in for the Compose runtime's Saver type under its obfuscated name.
public class qq1 {
}
