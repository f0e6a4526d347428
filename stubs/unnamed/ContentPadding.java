package unnamed;

// Stand-in for a PaddingValues type under the name BoxedFunction2 passes.
public interface ContentPadding {
}
