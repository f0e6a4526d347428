package unnamed;

// Stand-in for Coil's ImageLoader under its obfuscated name (the stand-in loads nothing).
public class da3 {
}
