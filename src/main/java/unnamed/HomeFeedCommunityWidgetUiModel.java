/*
 * Immutable value for a home-feed community widget, made of a widget key, a tiara model, a title,
 * a polled-user count and a landing URL. equals and hashCode cover all five fields in the same
 * order, so instances with equal fields behave as one key in hashed collections. getKey exposes
 * the key through CollectionWidgetUiModel.
 */
package unnamed;

public final class HomeFeedCommunityWidgetUiModel implements CollectionWidgetUiModel {
    public final HomeFeedWidgetKeyUiModel key;
    public final String landingUrl;
    public final int polledUserCount;
    public final HomeFeedTiaraModel tiara;
    public final String title;

    public HomeFeedCommunityWidgetUiModel(HomeFeedWidgetKeyUiModel key, HomeFeedTiaraModel homeFeedTiaraModel, String str, int i, final String landingUrl) {
        this.key = key;
        this.tiara = homeFeedTiaraModel;
        this.title = str;
        this.polledUserCount = i;
        this.landingUrl = landingUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFeedCommunityWidgetUiModel)) {
            return false;
        }
        HomeFeedCommunityWidgetUiModel communityWidget = (HomeFeedCommunityWidgetUiModel) obj;
        if (!this.key.equals(communityWidget.key)) {
            return false;
        }
        if (!this.tiara.equals(communityWidget.tiara)) {
            return false;
        }
        if (!Checks.areEqual(this.title, communityWidget.title)) {
            return false;
        }
        // The count is a primitive compared by value, so a different count alone makes two
        // otherwise identical widgets unequal.
        if (this.polledUserCount != communityWidget.polledUserCount) {
            return false;
        }
        return Checks.areEqual(this.landingUrl, communityWidget.landingUrl);
    }

    @Override
    public HomeFeedWidgetKeyUiModel getKey() {
        return this.key;
    }

    /**
     * Folds the five field hashes left to right with multiplier 31; with every object hash 0 and
     * polledUserCount 3, i4 is 3 and the result is 3 * 31 = 93.
     */
    public int hashCode() {
        int i = this.key.hashCode();
        int i2 = (i * 31) + this.tiara.hashCode();
        int i3 = (i2 * 31) + this.title.hashCode();
        int i4 = (i3 * 31) + this.polledUserCount;
        return (i4 * 31) + this.landingUrl.hashCode();
    }

    public String toString() {
        return "HomeFeedCommunityWidgetUiModel(key=" + this.key + ", tiara=" + this.tiara + ", title=" + this.title + ", polledUserCount=" + this.polledUserCount + ", landingUrl=" + this.landingUrl + ')';
    }
}
