package unnamed;

// Stand-in for the Compose runtime's ComposableLambda type under the name ScreenLambda uses.
public interface ComposableBlock {
}
