package unnamed;

import android.graphics.RectF;

/** Stand-in for Compose ui-geometry's Rect (in px): the accessibility iterator's node bounds, bringIntoView's requests. */
public final class Bounds {
    final float left;
    final float top;
    final float right;
    final float bottom;

    Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    RectF toRectF() {
        return new RectF(left, top, right, bottom);
    }

    public Bounds intersect(Bounds other) {
        return new Bounds(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bounds && toRectF().equals(((Bounds) other).toRectF());
    }

    @Override
    public int hashCode() {
        return toRectF().hashCode();
    }
}
