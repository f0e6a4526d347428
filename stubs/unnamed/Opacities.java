package unnamed;

// Stand-in holder: alpha = a ColorProvider of white at the given opacity (the widget's text colour).
public final class Opacities {
    public static AlphaValue alpha(float alpha) {
        return new AlphaValue(g30.b(alpha, g30.c));
    }
}
