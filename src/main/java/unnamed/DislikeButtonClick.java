/*
 * Delete event for one post and user, with value equality over both ids.
 */
package unnamed;

public final class DislikeButtonClick implements DeleteEvent {
    public final String postId;
    public final String userId;

    public DislikeButtonClick(String postId, String userId) {
        // Null ids throw through getClass before any field is set.
        postId.getClass();
        userId.getClass();
        this.postId = postId;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DislikeButtonClick)) {
            return false;
        }
        DislikeButtonClick other = (DislikeButtonClick) obj;
        return UiComposablesKt.areEqual(postId, other.postId) && UiComposablesKt.areEqual(userId, other.userId);
    }

    @Override
    public final int hashCode() {
        // For example, hashes 2 for postId and 5 for userId give 2 * 31 + 5 = 67.
        return userId.hashCode() + (postId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concat("DislikeButtonClick(postId=", postId, ", userId=", userId, ")");
    }
}
