/*
 * Action asking to open the edit screen for a post, with a required post id and an optional parent
 * id; equality covers both.
 */
package unnamed;

public final class NavigateToEditPostAction implements CancelJob {

    public final String postId;
    public final String parentId;

    public NavigateToEditPostAction(String postId, String parentId) {
        // Throws NullPointerException on a null postId; parentId may be null.
        postId.getClass();
        this.postId = postId;
        this.parentId = parentId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : (other instanceof NavigateToEditPostAction ? UiComposablesKt.areEqual(this.postId, ((NavigateToEditPostAction)other).postId) && UiComposablesKt.areEqual(this.parentId, ((NavigateToEditPostAction)other).parentId) : false);
    }

    @Override
    public final int hashCode() {
        // The post id hash times 31, plus the parent id hash only when parentId is set, so a null
        // parent adds 0.
        int hash = this.postId.hashCode() * 0x1F;
        return this.parentId == null ? hash : hash + this.parentId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concat("NavigateToEditPost(postId=", this.postId, ", parentId=", this.parentId, ")");
    }
}
