package unnamed;

// Stand-in for Material3's ColorSchemeKeyTokens under its obfuscated name (the roles the screens name).
// Each carries its colour in the baseline light scheme.
public enum q30 {
    Primary(0xFF6750A4),
    OnSurface(0xFF1D1B20),
    Error(0xFFB3261E),
    OnSurfaceVariant(0xFF49454F),
    Outline(0xFF79747E);

    /**
     * Material3's tokens carry no colour; here each one fixes a colour.
     */
    public final long color;

    q30(int argb) {
        color = ColorValue.of(argb);
    }
}
