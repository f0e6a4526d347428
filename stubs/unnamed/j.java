package unnamed;

// Stand-in for the Compose runtime's Applier under its obfuscated name.
public class j {
}
