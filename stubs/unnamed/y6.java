package unnamed;

// Stand-in holder for Compose UI graphics' shared empty Android canvas.
public final class y6 {
    public static final android.graphics.Canvas a = NativeCanvasDefaults.a;
}
