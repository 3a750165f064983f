/*
 * An immutable home-feed item made of a widget key, a sports content model and a URL. equals,
 * hashCode and toString all cover the three fields in the same order.
 */
package unnamed;

public final class SportsContent implements SportsItem {

    public final HomeFeedWidgetKeyUiModel key;

    public final HomeFeedSportsWidgetUiModel content;

    public final String url;

    public SportsContent(HomeFeedWidgetKeyUiModel homeFeedWidgetKeyUiModel, HomeFeedSportsWidgetUiModel content, String url) {
        // Calling getClass throws NullPointerException for a null url, so url is never null
        // afterwards and hashCode can call it directly.
        url.getClass();
        this.key = homeFeedWidgetKeyUiModel;
        this.content = content;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SportsContent) {
                SportsContent sportsContent = (SportsContent) obj;
                // Key and content use their own equals, while the URL goes through a null-tolerant
                // helper.
                if (this.key.equals(sportsContent.key) && this.content.equals(sportsContent.content) && Equality.areEqual(this.url, sportsContent.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final HomeFeedWidgetKeyUiModel getKey() {
        return this.key;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int hashCode() {
        // The hash is (key × 31 + content) × 31 + url, which matches the field order used in
        // equals.
        return this.url.hashCode() + ((this.content.hashCode() + (this.key.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form SportsContent(key=…, content=…, url=…).
        return StringUtil.appendAndClose(new StringBuilder("SportsContent(key=").append(this.key).append(", content=").append(this.content).append(", url="),
                this.url, ")");
    }
}
