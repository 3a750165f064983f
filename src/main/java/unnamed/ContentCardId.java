/*
 * A list event that identifies a content card by its content id; two instances are equal when
 * their ids are equal, and a null id on both sides also counts as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContentCardId implements ListEvent {
    public final String contentId;

    public ContentCardId(String contentId) {
        this.contentId = contentId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentCardId)) {
            return false;
        }
        ContentCardId that = (ContentCardId) other;
        if (!Intrinsics.areEqual(this.contentId, that.contentId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Unlike equals, this dereferences contentId, so hashing needs a non-null id.
        return this.contentId.hashCode();
    }

    public String toString() {
        return "ContentCard(contentId=" + this.contentId + ")";
    }
}
