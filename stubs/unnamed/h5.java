package unnamed;

// Stand-in for a tooltip's popup alignment type under its obfuscated name.
public class h5 {
}
