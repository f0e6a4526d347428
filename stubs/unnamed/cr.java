package unnamed;

// Stand-in for the caret alignment of a tooltip under its obfuscated name (start or end).
public class cr extends h5 {
    public final boolean end;

    public cr(boolean end) {
        this.end = end;
    }
}
