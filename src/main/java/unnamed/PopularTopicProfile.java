/*
 * Value pairing a content id with an ordinal; two profiles are equal when both the id and the
 * ordinal match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PopularTopicProfile implements TrendEvent {
    public final String contentId;
    public final int ordNum;


    public PopularTopicProfile(String contentId, int ordNum) {
        this.contentId = contentId;
        this.ordNum = ordNum;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PopularTopicProfile)) return false;
        PopularTopicProfile that = (PopularTopicProfile) other;
        if (!Intrinsics.areEqual(this.contentId, that.contentId)) return false;
        if (this.ordNum != that.ordNum) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // contentId must be non-null here, although equals accepts null through Intrinsics.areEqual.
        int result = contentId.hashCode();
        // Example: contentId "a" (hash 97) with ordNum 2 gives 31 * 97 + 2 = 3009.
        result = 31 * result + Integer.hashCode(ordNum);
        return result;
    }

    @Override
    public final String toString() {
        return "PopularTopicProfile(contentId=" + contentId + ", ordNum=" + ordNum + ")";
    }
}
