package unnamed;

// Stand-in for Material3's TooltipScope under its obfuscated name.
public interface wp2 {
}
