package unnamed;

// Stand-in for a text style type under the name BoxedFunction2 passes.
public interface ContentStyle {
}
