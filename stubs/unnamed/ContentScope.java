package unnamed;

// Stand-in for Compose animation's AnimatedContentScope under the name LayoutLambda uses.
public interface ContentScope {
}
