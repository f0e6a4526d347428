/*
 * Holds a density and packed layout constraints, and appends a BoxAlignmentElement built from a
 * Shape-typed alignment to a modifier. maxHeight passes the value from LayoutConstraints.h to the
 * density's V0 when LayoutConstraints.d accepts the constraints, and otherwise returns positive
 * infinity. equals compares both fields, and hashCode folds the density hash times 31 with the
 * constraints hash.
 */
package unnamed;

public final class BoxConstraintsScope implements BoxScopeModifier {
    public final Density density;
    public final long constraints;

    public BoxConstraintsScope(SubcomposeScope density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final Modifier a(Modifier modifier, Shape alignment) {
        return modifier.d(new BoxAlignmentElement(alignment, false));
    }

    public final float maxHeight() {
        long j = this.constraints;
        if (LayoutConstraints.d(j)) {
            return this.density.V0(LayoutConstraints.h(j));
        }
        return Float.POSITIVE_INFINITY;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BoxConstraintsScope) && SizeModifiers.p(this.density, ((BoxConstraintsScope) obj).density) && LayoutConstraints.b(this.constraints, ((BoxConstraintsScope) obj).constraints);
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.constraints) + (this.density.hashCode() * 31);
    }

    public final String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + LayoutConstraints.l(this.constraints) + ")";
    }
}
