/*
 * Value object for an ad list event, identified only by its provider string. Equality and hash
 * code both derive from provider alone, so two instances with the same provider act as one key in
 * maps and sets.
 */
package unnamed;

public final class AdIdentity implements ListEvent {
    public final String provider;

    public AdIdentity(String provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AdIdentity)) {
                return false;
            }

            if (!this.provider.equals(((AdIdentity) other).provider)) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null provider makes this throw NullPointerException; equals does the same when
        // compared with a different instance.
        return this.provider.hashCode();
    }

    @Override
    public final String toString() {
        return "Ad(provider=" + this.provider + ")";
    }
}
