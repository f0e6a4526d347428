package unnamed;

// Stand-in holder for the clip shape of a scrolling container (a rectangle).
public final class ScrollContainerClip {
    public static final RoundedShape b = ki0.j;
}
