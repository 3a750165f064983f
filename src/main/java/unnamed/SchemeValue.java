/*
 * Sub-tabs event carrying a scheme model, with equality, hashing and the "Scheme(scheme=...)" text
 * all taken from that one field.
 */
package unnamed;

public final class SchemeValue implements SubTabsEvent {
    public final SubTabsSchemeModel scheme;

    public SchemeValue(SubTabsSchemeModel subTabsSchemeModel) {
        this.scheme = subTabsSchemeModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any object that is not a SchemeValue, including null, is unequal.
            return (obj instanceof SchemeValue) && this.scheme.equals(((SchemeValue) obj).scheme);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.scheme.hashCode();
    }

    @Override
    public final String toString() {
        return "Scheme(scheme=" + this.scheme + ")";
    }
}
