package unnamed;

// Stand-in for Material3's MotionSchemeKeyTokens under its obfuscated name.
public enum vg2 {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
