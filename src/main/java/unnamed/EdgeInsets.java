/*
 * Immutable four-sided integer insets with value equality, converting to and from
 * android.graphics.Insets. The static factories go through of, which returns the shared ZERO when
 * every side is 0. Because equals compares the sides, an all-zero instance made with the public
 * constructor still equals ZERO. union takes the larger value on each side and intersect the
 * smaller.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final EdgeInsets ZERO;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && EdgeInsets.class == other.getClass()) {
            EdgeInsets that = (EdgeInsets) other;
            if (this.bottom != that.bottom) {
                return false;
            } else if (this.left != that.left) {
                return false;
            } else if (this.right != that.right) {
                return false;
            } else {
                return this.top == that.top;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the sides in left, top, right, bottom order with multiplier 31; for example,
        // (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810.
        int result = this.left;
        result = result * 31 + this.top;
        result = result * 31 + this.right;
        result = result * 31 + this.bottom;
        return result;
    }

    @Override
    public final String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + "}";
    }

    public static final EdgeInsets union(EdgeInsets a, EdgeInsets b) {
        // For example, (1,0,5,2) and (3,0,4,2) give (3,0,5,2).
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    public static final EdgeInsets intersect(EdgeInsets a, EdgeInsets b) {
        // For example, (1,0,5,2) and (3,0,4,2) give (1,0,4,2); two all-zero results come back as
        // ZERO.
        return of(Math.min(a.left, b.left), Math.min(a.top, b.top), Math.min(a.right, b.right), Math.min(a.bottom, b.bottom));
    }

    public static final EdgeInsets of(int left, int top, int right, int bottom) {
        return left == 0 && top == 0 && right == 0 && bottom == 0 ? ZERO : new EdgeInsets(left, top, right, bottom);
    }

    public static final EdgeInsets fromPlatform(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toPlatformInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    static {
        // of returns this ZERO instance, assigned during class initialisation.
        ZERO = new EdgeInsets(0, 0, 0, 0);
    }
}
