/*
 * Scroll action carrying one content id; instances compare and hash by that id alone, so equal ids
 * mean equal actions.
 */
package unnamed;

public final class NavigateToCommunityPostDetail implements ScrollAction {
    public final String contentId;

    public NavigateToCommunityPostDetail(String str) {
        this.contentId = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NavigateToCommunityPostDetail) && this.contentId.equals(((NavigateToCommunityPostDetail) obj).contentId);
        }
        return true;
    }

    /**
     * equals and hashCode both call methods on contentId, so it must be non-null.
     */
    public final int hashCode() {
        return this.contentId.hashCode();
    }

    public final String toString() {
        return FragmentEffectUtils.concatThree("NavigateToCommunityPostDetail(contentId=", this.contentId, ")");
    }
}
