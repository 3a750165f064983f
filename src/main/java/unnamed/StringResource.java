/*
 * Navigation state naming a string resource by its integer id, compared and hashed by that id
 * alone.
 */
package unnamed;

public final class StringResource extends ComposeNavigationState {
    public final int resId;

    public StringResource(int i) {
        this.resId = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringResource)) {
            return false;
        }
        if (this.resId != ((StringResource) obj).resId) {
            return false;
        }
        return true;
    }

    /**
     * Agrees with equals: equal ids always give equal hashes.
     */
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    public final String toString() {
        return AnalyticsTracker.concatWithInt(this.resId, "Resource(res=", ")");
    }
}
