/*
 * Value object pairing a content id with an order number; two instances are equal only when both
 * match, and hashCode and toString use the same two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TopicContent implements TrendEvent {
    public final String contentId;
    public final int ordNum;

    public TopicContent(String contentId, int ordNum) {
        // Rejects a null contentId with NullPointerException.
        contentId.getClass();
        this.contentId = contentId;
        this.ordNum = ordNum;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicContent)) {
            return false;
        }
        TopicContent topicContent = (TopicContent) other;
        if (!Intrinsics.areEqual(this.contentId, topicContent.contentId)) {
            return false;
        }
        return this.ordNum == topicContent.ordNum;
    }

    @Override
    public final int hashCode() {
        // 31 × contentId hash + ordNum: contentId "a" (hash 97) with ordNum 2 gives 3009.
        return Integer.hashCode(this.ordNum) + (this.contentId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TopicContent(contentId=" + this.contentId + ", ordNum=" + this.ordNum + ")";
    }
}
