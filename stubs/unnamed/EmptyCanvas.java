package unnamed;

// Stand-in holder for Compose UI graphics' shared empty Android canvas.
public final class EmptyCanvas {
    public static final android.graphics.Canvas a = NativeCanvasDefaults.a;
}
