/*
 * A content action for one content id: two Likes are equal exactly when their ids are equal, and
 * the hash and string forms come from that id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Like implements ContentAction {
    public final String contentId;

    public Like(String contentId) {
        // A null id throws NullPointerException here, so hashCode never sees null.
        contentId.getClass();
        this.contentId = contentId;
    }

    @Override
    public final String getContentId() {
        return contentId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Like)) return false;

        Like like = (Like) o;

        if (!Intrinsics.areEqual(contentId, like.contentId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return contentId.hashCode();
    }

    @Override
    public final String toString() {
        return "Like(contentId=" + contentId + ")";
    }
}
