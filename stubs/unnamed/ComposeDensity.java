package unnamed;

// Stand-in for Compose UI's Density (S = Dp.toPx).
public interface ComposeDensity {
    float S(float dp);
}
