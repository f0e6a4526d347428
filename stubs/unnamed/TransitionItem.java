package unnamed;

// Stand-in for the modifier type AnimatedContent's restart lambda (BoxedFunction2) passes.
public interface TransitionItem {
}
