/*
 * Immutable event value holding a post id and a user id; equality, hashing and printing all use
 * both fields.
 */
package unnamed;

public final class CommentButtonClickEvent implements DeleteEvent {
    public final String postId;
    public final String userId;

    public CommentButtonClickEvent(String postId, String userId) {
        // getClass() rejects null ids with NullPointerException, so neither field is ever null.
        postId.getClass();
        userId.getClass();
        this.postId = postId;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentButtonClickEvent)) {
            return false;
        }
        CommentButtonClickEvent event = (CommentButtonClickEvent) other;
        if (!UiComposablesKt.areEqual(this.postId, event.postId)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.userId, event.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes postId.hashCode() * 31 + userId.hashCode(), consistent with equals comparing
        // the same two fields.
        int hash = this.postId.hashCode() * 31;
        return this.userId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints as CommentButtonClick(postId=…, userId=…).
        return StringBuilderUtils.concat("CommentButtonClick(postId=", this.postId, ", userId=", this.userId, ")");
    }
}
