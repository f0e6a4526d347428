package unnamed;

// Stand-in holder for the shared bitmap, canvas and draw scope Compose UI graphics reuses to render blurred shadows.
public final class pn {
    public static x9 a;
    public static x6 b;
    public static ux c;
}
