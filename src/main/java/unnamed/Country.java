/*
 * Value type for a region identified by a code string. Equality and hash depend only on that code,
 * so two instances with the same code are interchangeable as map keys.
 */
package unnamed;

public final class Country implements Region {
    public final String isoCode;

    public Country(String str) {
        // Rejects null at construction, so hashCode can call isoCode.hashCode() without a null
        // guard.
        str.getClass();
        this.isoCode = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Country)) {
            return false;
        }
        Country country = (Country) obj;
        if (!Checks.areEqual(this.isoCode, country.isoCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.isoCode.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.concatThree("Country(isoCode=", this.isoCode, ")");
    }
}
