/*
 * Value object that names a comment action by its content id. Equality, hash and the printed form
 * depend only on that id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Comment implements ContentAction {
    public final String contentId;

    public Comment(String contentId) {
        contentId.getClass();  // null 체크
        this.contentId = contentId;
    }

    @Override
    public final String getContentId() {
        return this.contentId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Comment)) {
            return false;
        } else {
            Comment comment = (Comment)other;

            // Two distinct Comment objects with equal ids are equal, which matches hashCode using
            // only the id's hash.
            return !Intrinsics.areEqual(this.contentId, comment.contentId) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return this.contentId.hashCode();
    }

    @Override
    public final String toString() {
        return "Comment(contentId=" + this.contentId + ")";
    }
}
