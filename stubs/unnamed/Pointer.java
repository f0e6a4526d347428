package unnamed;

// Stand-in for the Row measure policy type under the name EsimCompatibilityContent uses.
public interface Pointer {
}
