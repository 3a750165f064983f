/*
 * Value pair of a content id and a long time, with equality, hashing and text output over both
 * fields.
 */
package unnamed;

public final class HomeFeedContentFeedbackIdModel {
    public final String contentId;
    public final long time;

    public HomeFeedContentFeedbackIdModel(String contentId, long time) {
        this.contentId = contentId;
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFeedContentFeedbackIdModel)) {
            return false;
        }
        HomeFeedContentFeedbackIdModel other = (HomeFeedContentFeedbackIdModel) obj;
        if (!RuntimeChecks.areEqual(this.contentId, other.contentId)) {
            return false;
        }
        // Times must match exactly, so the same content id with a different time is a different
        // value.
        return this.time == other.time;
    }

    @Override
    public final int hashCode() {
        // contentId is dereferenced directly, so hashing an instance with a null id throws
        // NullPointerException. Long.hashCode folds the upper and lower 32 bits of time together.
        int hash = this.contentId.hashCode() * 31;
        return Long.hashCode(this.time) + hash;
    }

    @Override
    public final String toString() {
        return "HomeFeedContentFeedbackIdModel(contentId=" + this.contentId + ", time=" + this.time + ")";
    }
}
