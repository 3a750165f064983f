/*
 * Immutable tooltip data made of a title, a message and an optional link, with value equality over
 * all three fields.
 */
package unnamed;

public final class HomeFeedAiIssueTooltipModel {
    public final String message;
    public final AiIssueLinkData link;
    public final String title;

    public HomeFeedAiIssueTooltipModel(String title, String message, AiIssueLinkData link) {
        this.title = title;
        this.message = message;
        this.link = link;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeFeedAiIssueTooltipModel)) return false;
        HomeFeedAiIssueTooltipModel that = (HomeFeedAiIssueTooltipModel) other;
        // title and message are dereferenced directly, so equals and hashCode throw
        // NullPointerException if either is null; only link goes through d5a.k.
        if (!title.equals(that.title)) return false;
        if (!message.equals(that.message)) return false;
        if (!d5a.k(link, that.link)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = title.hashCode();
        hash = HashUtils.combineHash(hash * 31, 31, message);
        AiIssueLinkData aiIssueLinkData2 = link;
        // A null link adds 0 to the hash.
        return hash + (aiIssueLinkData2 == null ? 0 : aiIssueLinkData2.hashCode());
    }

    @Override
    public final String toString() {
        return StringConcat.builderOf("HomeFeedAiIssueTooltipModel(title=", title, ", message=", message, ", link=")
                .append(link)
                .append(")")
                .toString();
    }
}
