package unnamed;

// Stand-in for Compose UI's ContentScale type under the name CardRenderer uses.
public interface ColorSet {
}
