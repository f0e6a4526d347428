package unnamed;

import android.text.Layout;

/**
 * Stand-in for Compose UI text's AndroidParagraph under its obfuscated name: a laid-out text
 * (an Android Layout); f its height, c() its width, f(canvas, …) paints it.
 */
public class sa {
    public final Layout layout;
    public final float f;

    public sa(Layout layout) {
        this.layout = layout;
        this.f = layout.getHeight();
    }

    public float c() {
        return layout.getWidth();
    }

    public void f(sx canvas, lu brush, float alpha, mr3 shadow, b54 decoration, ut0 drawStyle) {
        layout.draw(((x6) canvas).a);
    }
}
