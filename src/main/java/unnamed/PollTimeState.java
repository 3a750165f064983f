/*
 * Immutable poll countdown snapshot holding remaining seconds and expired and urgent flags. It
 * compares and hashes on all three fields.
 */
package unnamed;

public final class PollTimeState {
    public final long remainingSeconds;
    public final boolean isExpired;
    public final boolean isUrgent;

    public PollTimeState(long remainingSeconds, boolean isExpired, boolean isUrgent) {
        this.remainingSeconds = remainingSeconds;
        this.isExpired = isExpired;
        this.isUrgent = isUrgent;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to itself is equal. Any object that is not a `PollTimeState` is unequal.
        // Otherwise all three fields must match, so the same seconds with a different `isUrgent`
        // compare unequal.
        if (this != obj) {
            boolean sameType = obj instanceof PollTimeState;
            if (sameType) {
                PollTimeState other = (PollTimeState) obj;
                if ((this.remainingSeconds != other.remainingSeconds) || (this.isExpired != other.isExpired) || (this.isUrgent != other.isUrgent)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The long's hash, multiplied by 31, is combined with `isExpired` through `HashUtils`, and
        // the `isUrgent` hash is added last.
        int hash = HashUtils.combine(Long.hashCode(this.remainingSeconds) * 31, 31, this.isExpired);
        return Boolean.hashCode(this.isUrgent) + hash;
    }

    @Override
    public final String toString() {
        return "PollTimeState(remainingSeconds=" + this.remainingSeconds + ", isExpired=" + this.isExpired + ", isUrgent=" + this.isUrgent + ")";
    }
}
