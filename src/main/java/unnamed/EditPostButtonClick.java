/*
 * Immutable value holding a required postId and an optional parentId, with equality, hashing and
 * text form over both fields.
 */
package unnamed;

public final class EditPostButtonClick implements ViewableState {
    public final String postId;
    public final String parentId;

    public EditPostButtonClick(String postId, String parentId) {
        // A null postId fails here with NullPointerException, while parentId may be null.
        postId.getClass();
        this.postId = postId;
        this.parentId = parentId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditPostButtonClick)) {
            return false;
        }
        EditPostButtonClick editPostButtonClick = (EditPostButtonClick) obj;
        if (!UiComposablesKt.areEqual(this.postId, editPostButtonClick.postId) || !UiComposablesKt.areEqual(this.parentId, editPostButtonClick.parentId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.postId.hashCode() * 31;
        String str = this.parentId;
        // A null parentId contributes 0, so ("p", null) hashes to "p".hashCode() * 31.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return StringBuilderUtils.concatFive("EditPostButtonClick(postId=", this.postId, ", parentId=", this.parentId, ")");
    }
}
