/*
 * Immutable follower action that asks to report one piece of content. It is identified and
 * compared only by its content id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReportContent implements FollowerAction {
    public final String contentId;

    public ReportContent(String id) {
        // A null id throws NullPointerException here, so contentId is never null afterwards.
        id.getClass();
        this.contentId = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportContent)) {
            return false;
        }
        ReportContent item = (ReportContent) obj;
        // Two actions are equal when their ids are equal, so equal ids hash alike through
        // contentId.hashCode().
        if (!Intrinsics.areEqual(this.contentId, item.contentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contentId.hashCode();
    }

    @Override
    public final String toString() {
        return "ReportContent(contentId=" + this.contentId + ")";
    }
}
