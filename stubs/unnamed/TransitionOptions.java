package unnamed;

// Stand-in for the content type AnimatedContent's restart lambda (BoxedFunction2) passes.
public interface TransitionOptions {
}
