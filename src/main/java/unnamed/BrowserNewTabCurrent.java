/*
 * Value type wrapping one string, with equality, hash and string form all derived from that
 * string.
 */
package unnamed;

public final class BrowserNewTabCurrent implements PageRepository2 {
    public final String value;

    public BrowserNewTabCurrent(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof BrowserNewTabCurrent) {
            String str = ((BrowserNewTabCurrent) obj).value;
            // Only the other object's value may be null here; a null value in this instance makes
            // equals throw a NullPointerException.
            if (this.value.equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Agrees with equals: two instances holding equal strings produce the same hash.
     */
    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return AnalyticsTracker.concatThree("BrowserNewTabCurrent(value=", this.value, ")");
    }
}
