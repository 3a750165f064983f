/*
 * Immutable title and URL pair with value equality; equals and hashCode dereference both strings,
 * so both fields must be non-null.
 */
package unnamed;

public final class HomeFeedAiIssueTooltipLink {
    public final String title;
    public final String url;

    public HomeFeedAiIssueTooltipLink(String str, String str2) {
        this.title = str;
        this.url = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFeedAiIssueTooltipLink)) {
            return false;
        }
        HomeFeedAiIssueTooltipLink homeFeedAiIssueTooltipLink = (HomeFeedAiIssueTooltipLink) obj;
        return this.title.equals(homeFeedAiIssueTooltipLink.title) && this.url.equals(homeFeedAiIssueTooltipLink.url);
    }

    public final int hashCode() {
        // Title hash times 31 plus URL hash: for title "a" and url "b" this is 97 * 31 + 98 =
        // 3105.
        return this.url.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return StringBuilderUtils.concat("HomeFeedAiIssueTooltipLinkUiModel(title=", this.title, ", url=", this.url, ")");
    }
}
