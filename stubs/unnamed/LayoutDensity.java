package unnamed;

// Stand-in for Compose UI's Density under the name the arrangements take it by.
public interface LayoutDensity {
}
