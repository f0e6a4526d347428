package unnamed;

/**
 * Stand-in holder for Compose foundation's padding under the names ScreenLambda and LayoutLambda
 * use (values left to their default arrive as 0); DEFAULT_SHAPE = RectangleShape.
 */
public final class Paddings {
    public static final RoundedShape DEFAULT_SHAPE = ki0.j;

    /** As an instance: the selection's layout lambda (kind 12) ViewModelActions hands to Merger.combine. */
    public final byte kind;

    public Paddings(byte kind) {
        this.kind = kind;
    }

    public static Modifier padding(Object modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingDefaults(Object modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Object modifier, float horizontal, float vertical) {
        return Modifier.of(modifier).then(new Modifier.Padding(horizontal, vertical, horizontal, vertical));
    }

    public static Modifier paddingAll(Object modifier, float all) {
        return paddingSymmetric(modifier, all, all);
    }
}
