package unnamed;

// Stand-in for Compose UI's DrawScope under its obfuscated name: a density whose f is the drawing scope.
public class dw implements ol0 {
    public ux f = new ux();

    @Override
    public float S(float dp) {
        return dp;
    }
}
