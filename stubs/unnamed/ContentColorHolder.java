package unnamed;

// Stand-in for a boxed colour type under the name BoxedFunction2 passes.
public interface ContentColorHolder {
}
