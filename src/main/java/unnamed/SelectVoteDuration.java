/*
 * Submission value carrying a day count, which alone decides comparison, hashing and printing. For
 * example, SelectVoteDuration(7) equals any other SelectVoteDuration(7).
 */
package unnamed;

public final class SelectVoteDuration implements SubmitData {
    public final int day;

    public SelectVoteDuration(int i) {
        this.day = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectVoteDuration)) {
            return false;
        }
        return this.day == ((SelectVoteDuration) obj).day;
    }

    public final int hashCode() {
        return Integer.hashCode(this.day);
    }

    public final String toString() {
        return FragmentEffectUtils.concatWithIntAndSuffix(this.day, "SelectVoteDuration(day=", ")");
    }
}
