/*
 * Immutable value for a home-feed sports widget, made of a key, a status, event and league names,
 * home and away scores and a landing URL. equals and hashCode cover all seven fields in
 * declaration order, so equal instances hash alike. getKey exposes the key through
 * CollectionWidgetUiModel.
 */
package unnamed;

public final class HomeFeedSportsWidgetUiModel implements CollectionWidgetUiModel {
    public final HomeFeedWidgetKeyUiModel key;
    public final String landingUrl;
    public final String leagueName;
    public final Countable2 status;
    public final String eventName;
    public final TeamScore away;
    public final TeamScore home;

    /**
     * Arguments map by position: the first string becomes eventName and the second leagueName, and
     * the first TeamScore is home and the second away, so passing them in the wrong order swaps
     * the sides silently.
     */
    public HomeFeedSportsWidgetUiModel(HomeFeedWidgetKeyUiModel homeFeedWidgetKeyUiModel, Countable2 countable2, String str, String str2, TeamScore teamScore, TeamScore teamScore2, final String landingUrl) {
        this.key = homeFeedWidgetKeyUiModel;
        this.status = countable2;
        this.eventName = str;
        this.leagueName = str2;
        this.home = teamScore;
        this.away = teamScore2;
        this.landingUrl = landingUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFeedSportsWidgetUiModel)) {
            return false;
        }
        HomeFeedSportsWidgetUiModel sportsWidget = (HomeFeedSportsWidgetUiModel) obj;
        if (!this.key.equals(sportsWidget.key)) {
            return false;
        }
        if (!this.status.equals(sportsWidget.status)) {
            return false;
        }
        if (!Checks.areEqual(this.eventName, sportsWidget.eventName)) {
            return false;
        }
        if (!Checks.areEqual(this.leagueName, sportsWidget.leagueName)) {
            return false;
        }
        // Home and away are compared side by side, so the same two scores with sides swapped make
        // the widgets unequal.
        if (!this.home.equals(sportsWidget.home)) {
            return false;
        }
        if (!this.away.equals(sportsWidget.away)) {
            return false;
        }
        return Checks.areEqual(this.landingUrl, sportsWidget.landingUrl);
    }

    @Override
    public HomeFeedWidgetKeyUiModel getKey() {
        return this.key;
    }

    /**
     * Seven hashes are folded with multiplier 31, so the key's hash is scaled by 31 six times;
     * with key hash 1 and every other hash 0 the result is 887503681.
     */
    public int hashCode() {
        int i = this.key.hashCode();
        int i2 = (i * 31) + this.status.hashCode();
        int i3 = (i2 * 31) + this.eventName.hashCode();
        int i4 = (i3 * 31) + this.leagueName.hashCode();
        int i5 = (i4 * 31) + this.home.hashCode();
        int i6 = (i5 * 31) + this.away.hashCode();
        return (i6 * 31) + this.landingUrl.hashCode();
    }

    public String toString() {
        return "HomeFeedSportsWidgetUiModel(key=" + this.key + ", status=" + this.status + ", eventName=" + this.eventName + ", leagueName=" + this.leagueName + ", home=" + this.home + ", away=" + this.away + ", landingUrl=" + this.landingUrl + ')';
    }
}
