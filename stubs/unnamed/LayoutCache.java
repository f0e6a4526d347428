package unnamed;

// Stand-in for the text layout cache TextSubstitutionValue keeps.
public interface LayoutCache {
}
