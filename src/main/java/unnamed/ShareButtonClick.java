/*
 * Event carrying a post id and a URL, with value equality over both.
 */
package unnamed;

public final class ShareButtonClick implements DeleteEvent {
    public final String postId;
    public final String url;

    public ShareButtonClick(String postId, String url) {
        // Calling getClass() rejects a null argument with NullPointerException before any field is
        // set.
        postId.getClass();
        url.getClass();
        this.postId = postId;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareButtonClick)) {
            return false;
        }
        ShareButtonClick that = (ShareButtonClick) other;
        // Fields are compared in order, and the first mismatch returns false.
        if (!UiComposablesKt.areEqual(this.postId, that.postId)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.postId.hashCode();
        // Combines the two as 31 times the postId hash plus the url hash; for example, hashes of 1
        // and 2 give 33.
        return this.url.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concatWithLabels("ShareButtonClick(postId=", this.postId, ", url=", this.url, ")");
    }
}
