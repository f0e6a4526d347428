package unnamed;

// Stand-in for a shape type under the name BoxedFunction2 passes.
public interface ContentShape {
}
