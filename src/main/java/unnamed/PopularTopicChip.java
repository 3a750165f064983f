/*
 * TrendEvent that carries a single topic name and is compared, hashed and printed by that name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PopularTopicChip implements TrendEvent {
    public final String topicName;

    public PopularTopicChip(String str) {
        this.topicName = str;
    }

    @Override
    public final boolean equals(Object t) {
        if (this == t) {
            return true;
        }
        if (!(t instanceof PopularTopicChip)) {
            return false;
        }
        PopularTopicChip popularTopicChip = (PopularTopicChip) t;
        // Intrinsics.areEqual accepts null names, but hashCode below needs a non-null name.
        return Intrinsics.areEqual(this.topicName, popularTopicChip.topicName);
    }

    @Override
    public final int hashCode() {
        return this.topicName.hashCode();
    }

    public final String toString() {
        return "PopularTopicChip(topicName=" + this.topicName + ")";
    }
}
