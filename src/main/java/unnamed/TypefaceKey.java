/*
 * A key that wraps a FontSpec and takes its identity from it: getKey returns the spec, and equals
 * and hashCode delegate to it, so equal specs give equal keys.
 */
package unnamed;

public final class TypefaceKey extends Helpers {

    public final FontSpec fontKey;

    @Override
    public final FontSpec getKey() {
        return fontKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TypefaceKey) {
                FontSpec otherKey = ((TypefaceKey) other).fontKey;
                // fontKey must not be null, because equals and hashCode call methods on it
                // directly.
                if (fontKey.equals(otherKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.fontKey.hashCode();
    }

    public TypefaceKey(FontSpec fontKey) {
        super(0);
        this.fontKey = fontKey;
    }
}
