/*
 * Immutable value holding a post id and a user id, both required to be non-null, with equality and
 * hashing over the two.
 */
package unnamed;

public final class PinButtonClick implements SelectionHolder {
    public final String postId;
    public final String userId;

    public PinButtonClick(String postId, String userId) {
        // Each getClass call throws NullPointerException for a null argument before any field is
        // set.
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
        if (!(obj instanceof PinButtonClick)) {
            return false;
        }
        PinButtonClick pinbuttonclick = (PinButtonClick) obj;
        if (!UiComposablesKt.areEqual(this.postId, pinbuttonclick.postId)) {
            return false;
        }
        if (UiComposablesKt.areEqual(this.userId, pinbuttonclick.userId)) {
            return true;
        }

        return false;

    }

    @Override
    public final int hashCode() {
        // postId's hash times 31 plus userId's hash, which covers the same two fields that equals
        // compares.
        return this.userId.hashCode() + (this.postId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concatFields("PinButtonClick(postId=", this.postId, ", userId=", this.userId, ")");
    }
}
