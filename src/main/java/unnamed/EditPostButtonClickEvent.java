/*
 * Immutable click event with a required post id and an optional parent id. Equality, hashing and
 * text form cover both fields.
 */
package unnamed;

public final class EditPostButtonClickEvent implements ButtonClickEvent {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditPostButtonClickEvent)) {
            return false;
        }
        EditPostButtonClickEvent editPostButtonClickEvent = (EditPostButtonClickEvent) obj;
        if (UiComposablesKt.areEqual(postId, editPostButtonClickEvent.postId)) {
            return UiComposablesKt.areEqual(parentId, editPostButtonClickEvent.parentId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier mix, and a null parentId adds 0. For example, a postId hash of 2
        // with no parent gives 62.
        int iHashCode = postId.hashCode() * 31;
        String str = parentId;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concatWithFields("EditPostButtonClick(postId=", postId, ", parentId=", parentId, ")");
    }

    public EditPostButtonClickEvent(String str, String str2) {
        // A null postId throws NullPointerException here; a null parentId is accepted and stored.
        str.getClass();
        postId = str;
        parentId = str2;
    }

    public final String postId;
    public final String parentId;
}
