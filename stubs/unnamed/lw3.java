package unnamed;

// Stand-in for Compose animation's FiniteAnimationSpec under its obfuscated name (nothing is animated).
public class lw3 {
    public final vg2 token;

    public lw3(vg2 token) {
        this.token = token;
    }
}
