package unnamed;

// Stand-in holder for the measure policy of a plain Layout with no children placed apart (a top-start box).
public final class SimpleLayoutPolicy {
    public static final AlignedBoxPolicy b = new AlignedBoxPolicy(BoxAlign.TOP_START, false);
}
