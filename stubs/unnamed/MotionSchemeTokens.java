package unnamed;

// Stand-in for Material3's MotionSchemeKeyTokens.
public enum MotionSchemeTokens {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
