package unnamed;

// Stand-in holder: fill = Modifier.width(IntrinsicSize.Max); views size to their content anyway.
public final class LayoutModifiers {
    public static Modifier fill(Modifier modifier) {
        return modifier;
    }
}
