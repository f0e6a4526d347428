package unnamed;

// Stand-in holder for the measure policy of a plain Layout with no children placed apart (a top-start box).
public final class g9 {
    public static final gd2 b = new gd2(BoxAlign.TOP_START, false);
}
