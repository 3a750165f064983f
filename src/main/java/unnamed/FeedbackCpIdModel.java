/*
 * Immutable value pairing a cpId string with a long time, with equals, hashCode and toString all
 * built from both fields.
 */
package unnamed;

public final class FeedbackCpIdModel {

    public final String cpId;
    public final long time;

    public FeedbackCpIdModel(String cpId, long timestamp) {
        this.cpId = cpId;
        this.time = timestamp;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FeedbackCpIdModel)) {
                return false;
            } else {
                FeedbackCpIdModel feedback = (FeedbackCpIdModel) obj;
                // Equal only when both cpId and time match; cpId is dereferenced directly, so a
                // null cpId makes equals and hashCode throw NullPointerException.
                if (!this.cpId.equals(feedback.cpId) || this.time != feedback.time) {
                    return false;
                }
                return true;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int result = this.cpId.hashCode();
        // Combines hashes with a multiplier of 31; for example, a cpId hash of 2 and time 5 give 2
        // * 31 + 5 = 67.
        return Long.hashCode(this.time) + ((result + 0) * 31);
    }

    public final String toString() {
        return "HomeFeedNegativeFeedbackCpIdModel(cpId=" + this.cpId + ", time=" + this.time + ")";
    }
}
