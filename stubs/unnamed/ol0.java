package unnamed;

// Stand-in for Compose UI's Density under its obfuscated name (S = Dp.toPx).
public interface ol0 {
    float S(float dp);
}
