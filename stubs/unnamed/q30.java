package unnamed;

// Stand-in for Material3's ColorSchemeKeyTokens under its obfuscated name (the roles the screens name).
public enum q30 {
    Primary,
    OnSurface,
    Error,
    OnSurfaceVariant,
    Outline
}
