package unnamed;

// Stand-in for Coil's AsyncImageModelEqualityDelegate.
public class AsyncImageModelEqualityDelegate {
    static final AsyncImageModelEqualityDelegate DEFAULT = new AsyncImageModelEqualityDelegate();
}
