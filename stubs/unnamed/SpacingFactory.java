package unnamed;

// Stand-in holder for Compose foundation's padding under the names two files use.
public final class SpacingFactory {
    public static Modifier paddingHV(Object modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingWithDefaults(Object modifier, float horizontal, float vertical, int defaults) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingEach(Object modifier, float start, float top, float end, float bottom) {
        return Modifier.of(modifier).then(new Modifier.Padding(start, top, end, bottom));
    }
}
