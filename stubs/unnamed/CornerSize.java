package unnamed;

// Stand-in for Compose foundation's CornerSize: a gives the corner size in px for a shape size.
public interface CornerSize {
    float a(long size, Density density);
}
