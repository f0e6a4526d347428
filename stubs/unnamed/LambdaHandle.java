package unnamed;

// Stand-in for the Compose runtime's ComposableLambda interface under a name the decompiled files use.
public interface LambdaHandle {
}
