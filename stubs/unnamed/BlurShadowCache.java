package unnamed;

// Stand-in holder for the shared bitmap, canvas and draw scope Compose UI graphics reuses to render blurred shadows.
public final class BlurShadowCache {
    public static PlatformImageBitmap a;
    public static PlatformCanvas b;
    public static CanvasDrawingScope c;
}
