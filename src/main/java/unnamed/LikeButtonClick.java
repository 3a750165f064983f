/*
 * Immutable event carrying a post id and a user id, with equality, hashing and text all built from
 * both fields.
 */
package unnamed;

public final class LikeButtonClick implements DeleteEvent {
    public final String postId;
    public final String userId;

    @Override
    public final int hashCode() {
        // Both ids must be non-null, since hashCode is called on each directly; equal events hash
        // alike because equals compares the same two fields.
        return (this.postId.hashCode() * 31) + this.userId.hashCode();
    }

    @Override
    public final String toString() {
        return "LikeButtonClick(postId=" + this.postId + ", userId=" + this.userId + ")";
    }

    public LikeButtonClick(String postId, String userId) {
        this.postId = postId;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LikeButtonClick)) {
            return false;
        }
        LikeButtonClick likeButtonClick = (LikeButtonClick) other;
        return UiComposablesKt.areEqual(this.postId, likeButtonClick.postId) && UiComposablesKt.areEqual(this.userId, likeButtonClick.userId);
    }
}
