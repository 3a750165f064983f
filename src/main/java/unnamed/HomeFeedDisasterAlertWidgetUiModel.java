/*
 * Immutable UI model for a home feed disaster alert widget, holding its key, tracking model and
 * four strings; equality, hashing and printing cover all six fields.
 */
package unnamed;

public final class HomeFeedDisasterAlertWidgetUiModel implements CollectionWidgetUiModel {
    public final String announceDate;
    public final String forwardingStation;
    public final HomeFeedWidgetKeyUiModel key;
    public final HomeFeedTiaraModel tiara;
    public final String type;
    public final String url;

    public HomeFeedDisasterAlertWidgetUiModel(HomeFeedWidgetKeyUiModel key, HomeFeedTiaraModel tiara, String type, String forwardingStation, String announceDate, String url) {
        // Rejects a null type, forwardingStation or url; key, tiara and announceDate are not
        // checked here.
        HashUtils.requireNonNull(type, forwardingStation, url);
        this.key = key;
        this.tiara = tiara;
        this.type = type;
        this.forwardingStation = forwardingStation;
        this.announceDate = announceDate;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Fields are compared in constructor order, key, tiara, type, forwardingStation,
            // announceDate, url, and the first mismatch ends the check.
            return (obj instanceof HomeFeedDisasterAlertWidgetUiModel) && this.key.equals(((HomeFeedDisasterAlertWidgetUiModel) obj).key) && this.tiara.equals(((HomeFeedDisasterAlertWidgetUiModel) obj).tiara) && UiComposablesKt.areEqual(this.type, ((HomeFeedDisasterAlertWidgetUiModel) obj).type) && UiComposablesKt.areEqual(this.forwardingStation, ((HomeFeedDisasterAlertWidgetUiModel) obj).forwardingStation) && this.announceDate.equals(((HomeFeedDisasterAlertWidgetUiModel) obj).announceDate) && UiComposablesKt.areEqual(this.url, ((HomeFeedDisasterAlertWidgetUiModel) obj).url);
        }
        return true;
    }

    @Override
    public final HomeFeedWidgetKeyUiModel getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Hash starts from key.hashCode() times 31, folds in tiara, then type, forwardingStation
        // and announceDate with 31 as the multiplier argument, and adds url.hashCode() last; any
        // field added to equals must be folded in here as well.
        return this.url.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(MiscUtils.combineHash(this.tiara, this.key.hashCode() * 31, 31), 31, this.type), 31, this.forwardingStation), 31, this.announceDate);
    }

    @Override
    public final String toString() {
        return "HomeFeedDisasterAlertWidgetUiModel(key=" + this.key + ", tiara=" + this.tiara + ", type=" + this.type + ", forwardingStation=" + this.forwardingStation + ", announceDate=" + this.announceDate + ", url=" + this.url + ")";
    }
}
