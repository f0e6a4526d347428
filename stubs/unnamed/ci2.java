package unnamed;

// Stand-in for Compose foundation's MutableInteractionSource under its obfuscated name (views report no interactions).
public class ci2 {
}
