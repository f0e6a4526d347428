package unnamed;

import android.text.Layout;

/**
 * Stand-in for Compose UI text's AndroidParagraph: a laid-out text
 * (an Android Layout); f its height, c() its width, f(canvas, …) paints it.
 */
public class PlatformParagraph {
    public final Layout layout;
    public final float f;

    public PlatformParagraph(Layout layout) {
        this.layout = layout;
        this.f = layout.getHeight();
    }

    public float c() {
        return layout.getWidth();
    }

    public void f(GraphicsCanvas canvas, GraphicsBrush brush, float alpha, GraphicsShadow shadow, TextDecoration decoration, GraphicsDrawStyle drawStyle) {
        // Ignores brush, alpha, shadow, decoration and style, which AndroidParagraph applies.
        layout.draw(((PlatformCanvas) canvas).a);
    }
}
