/*
 * Immutable event value carrying a post id and a user id, with value-based equality, hashing and a
 * readable string form; both ids must be non-null when it is built.
 */
package unnamed;

public final class DeleteButtonClick implements DeleteEvent {

    public final String postId;
    public final String userId;

    public DeleteButtonClick(String postId, String userId) {
        // getClass() on a null reference throws NullPointerException, so this call and the one for
        // userId reject null ids before any field is assigned.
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
        if (!(obj instanceof DeleteButtonClick)) {
            return false;
        }
        DeleteButtonClick other = (DeleteButtonClick) obj;
        if (!UiComposablesKt.areEqual(this.postId, other.postId)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the ids as postId.hashCode() * 31 + userId.hashCode(), using the same two
        // fields that equals compares.
        return this.userId.hashCode() + (this.postId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.join("DeleteButtonClick(postId=", this.postId, ", userId=", this.userId, ")");
    }
}
