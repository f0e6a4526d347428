package unnamed;

// Stand-in for the Compose runtime's DisposableEffectResult: what a DisposableEffect body returns.
public interface DisposableEffectResult {
    void dispose();
}
