package unnamed;

// Stand-in for the state of Compose UI text's span resolution under its obfuscated name: e the
// font resolver, j the last typeface tracker.
public class wa {
    public Object e = new ka1();
    public rx3 j;
}
