/*
 * Value object for a follow action on one content item, identified by contentId; equality, hash
 * and text form depend on that id alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FollowRequest implements ContentAction {

    public final String contentId;

    public FollowRequest(String contentId) {
        super();
        this.contentId = contentId;
    }

    @Override
    public String getContentId() {
        return this.contentId;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise only another FollowRequest with an equal
        // id matches, and areEqual also lets two null ids match.
        if (this != other) {
            if (!(other instanceof FollowRequest)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentId, ((FollowRequest) other).contentId)) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.contentId.hashCode();
    }

    @Override
    public String toString() {
        return "Follow(contentId=" + this.contentId + ")";
    }
}
