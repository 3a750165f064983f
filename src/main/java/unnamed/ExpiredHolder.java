/*
 * Immutable value that pairs a tab session key with an expired flag. Equality, hashing and the
 * text form all use both fields.
 */
package unnamed;

public final class ExpiredHolder {
    public final TabSessionId mainTabsKey;
    public final boolean isExpired;

    public ExpiredHolder(TabSessionId mainTabsKey, boolean isExpired) {
        this.mainTabsKey = mainTabsKey;
        this.isExpired = isExpired;
    }

    /**
     * A null mainTabsKey on this object makes equals and hashCode throw NullPointerException.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExpiredHolder) {
                ExpiredHolder expiredHolder = (ExpiredHolder) obj;
                if (this.mainTabsKey.equals(expiredHolder.mainTabsKey) && this.isExpired == expiredHolder.isExpired) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The key hash times 31 plus the flag's hash, consistent with equals over both fields.
        return Boolean.hashCode(this.isExpired) + (this.mainTabsKey.hashCode() * 31);
    }

    public final String toString() {
        return "ExpiredHolder(mainTabsKey=" + this.mainTabsKey + ", isExpired=" + this.isExpired + ")";
    }
}
