/*
 * Immutable pair of a matched string and its Range. Equality covers both fields, and the hash is
 * 31 times the value's hash plus the range's hash.
 */
package unnamed;

public final class MatchGroup {
    public final Range range;
    public final String value;

    public MatchGroup(String str, Range range) {
        this.value = str;
        this.range = range;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MatchGroup)) {
                return false;
            }
            MatchGroup matchGroup = (MatchGroup) obj;
            // Both fields are dereferenced, so a null value or range throws here rather than
            // comparing unequal.
            if (!this.value.equals(matchGroup.value) || !this.range.equals(matchGroup.range)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
