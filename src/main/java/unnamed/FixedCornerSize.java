/*
 * A corner size given in dp that ignores the shape size passed to a and returns density.S(sizeDp).
 * Two instances are equal when DpEquality.b accepts their sizes, and the hash is the float's hash.
 */
package unnamed;

public final class FixedCornerSize implements CornerSize {
    public final float sizeDp;

    public FixedCornerSize(float sizeDp) {
        this.sizeDp = sizeDp;
    }

    @Override
    public final float a(long size, Density density) {
        return density.S(this.sizeDp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FixedCornerSize) && DpEquality.b(this.sizeDp, ((FixedCornerSize) obj).sizeDp);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.sizeDp);
    }

    public final String toString() {
        return "CornerSize(size = " + this.sizeDp + ".dp)";
    }
}
