/*
 * Immutable event value carrying a post id and a user id, usable as a SelectionHolder, with
 * equality and hashing over both ids.
 */
package unnamed;

public final class QuoteButtonClick implements SelectionHolder {
    public final String postId;
    public final String userId;

    public QuoteButtonClick(String str, String str2) {
        // getClass() rejects a null post id or user id with NullPointerException before any field
        // is set.
        str.getClass();
        str2.getClass();
        this.postId = str;
        this.userId = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuoteButtonClick)) {
            return false;
        }
        QuoteButtonClick message = (QuoteButtonClick) obj;
        if (!UiComposablesKt.areEqual(this.postId, message.postId) || !UiComposablesKt.areEqual(this.userId, message.userId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 31 times the post id hash plus the user id hash, matching the two fields that equals
        // compares.
        return this.userId.hashCode() + (this.postId.hashCode() * 31);
    }

    public final String toString() {
        return StringBuilderUtils.concat("QuoteButtonClick(postId=", this.postId, ", userId=", this.userId, ")");
    }
}
