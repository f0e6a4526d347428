/*
 * IntrinsicMetric that combines two others by taking the larger result for each of the four
 * intrinsic sizes, so the union is never smaller than either part. equals and hashCode compare the
 * pair in order, so a ∪ b and b ∪ a are not equal.
 */
package unnamed;

public final class UnionMetric implements IntrinsicMetric {

    public final IntrinsicMetric first;
    public final IntrinsicMetric second;

    public UnionMetric(IntrinsicMetric first, IntrinsicMetric second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int minIntrinsicWidth(LayoutDensity density) {
        // Example: minimum widths 40 and 60 give 60.
        return Math.max(first.minIntrinsicWidth(density), second.minIntrinsicWidth(density));
    }

    @Override
    public final int minIntrinsicHeight(LayoutDensity density) {
        return Math.max(first.minIntrinsicHeight(density), second.minIntrinsicHeight(density));
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDensity density, LayoutDir layoutDirection) {
        return Math.max(first.maxIntrinsicWidth(density, layoutDirection), second.maxIntrinsicWidth(density, layoutDirection));
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDensity density, LayoutDir layoutDirection) {
        return Math.max(first.maxIntrinsicHeight(density, layoutDirection), second.maxIntrinsicHeight(density, layoutDirection));
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (!(obj instanceof UnionMetric)) {
            result = false;
        } else {
            // Each side is compared with the same position in the other metric, with no swapping.
            result = SizeModifiers.areEqual(((UnionMetric) obj).first, first) && SizeModifiers.areEqual(((UnionMetric) obj).second, second);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int result = first.hashCode();
        // Example: hashes 2 for first and 3 for second give 3 × 31 + 2 = 95.
        result = second.hashCode() * 31 + result;
        return result;
    }

    @Override
    public final String toString() {
        return "(" + this.first + " \u222a " + this.second + ")";
    }
}
