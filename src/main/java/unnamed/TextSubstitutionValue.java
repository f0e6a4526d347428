/*
 * Holds a text together with a substitute for it, a flag for which of the two is shown, and an
 * optional cached layout. Only original is fixed; the other three change through setters. equals,
 * hashCode and toString cover every field, so changing one after storing the object in a
 * hash-based set or map changes its hash.
 */
package unnamed;

public final class TextSubstitutionValue {

    public final TextRef original;
    public TextRef substitution;
    public boolean isShowingSubstitution;
    public LayoutCache layoutCache;

    public TextSubstitutionValue(TextRef original, TextRef substitution) {
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    public final LayoutCache getLayoutCache() {
        return this.layoutCache;
    }

    public final TextRef getOriginal() {
        return this.original;
    }

    public final TextRef getSubstitution() {
        return this.substitution;
    }

    public final boolean isShowingSubstitution() {
        return this.isShowingSubstitution;
    }

    public final void setLayoutCache(LayoutCache layoutCache) {
        this.layoutCache = layoutCache;
    }

    /**
     * Equal only when original, substitution and layoutCache match by Checks.areEqual and both
     * flags are the same.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextSubstitutionValue)) {
            return false;
        } else {
            TextSubstitutionValue value = (TextSubstitutionValue)other;
            if (!Checks.areEqual(this.original, value.original)) {
                return false;
            } else if (!Checks.areEqual(this.substitution, value.substitution)) {
                return false;
            } else if (this.isShowingSubstitution != value.isShowingSubstitution) {
                return false;
            } else {
                return Checks.areEqual(this.layoutCache, value.layoutCache);
            }
        }
    }

    public final void setShowingSubstitution(boolean isShowingSubstitution) {
        this.isShowingSubstitution = isShowingSubstitution;
    }

    public final void setSubstitution(TextRef substitution) {
        this.substitution = substitution;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on original and substitution directly, so both must be non-null here.
        // Each is folded in with a factor of 31 before HashUtils.combine mixes in the flag.
        int originalHash = this.original.hashCode() * 31;
        int hash = (this.substitution.hashCode() + originalHash) * 31;
        boolean showing = this.isShowingSubstitution;
        hash = HashUtils.combine(hash, 31, showing);
        LayoutCache cache = this.layoutCache;
        // A null cache adds 0, so the hash then depends only on the other three fields.
        if (cache == null) {
            hash += 0;
        } else {
            hash += cache.hashCode();
        }

        return hash;
    }

    @Override
    public final String toString() {
      return (new StringBuilder()).append("TextSubstitutionValue(original=").append(this.original).append(", substitution=").append(this.substitution).append(", isShowingSubstitution=").append(this.isShowingSubstitution).append(", layoutCache=").append(this.layoutCache).append(")").toString();
    }
}
