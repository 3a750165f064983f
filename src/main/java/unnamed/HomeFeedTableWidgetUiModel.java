/*
 * Immutable table widget model for the home feed, with value equality over its key, tiara, content
 * and url.
 */
package unnamed;

public final class HomeFeedTableWidgetUiModel implements CollectionWidgetUiModel {
    public final String content;
    public final HomeFeedWidgetKeyUiModel key;
    public final HomeFeedTiaraModel tiara;
    public final String url;

    public HomeFeedTableWidgetUiModel(HomeFeedWidgetKeyUiModel homeFeedWidgetKeyUiModel, HomeFeedTiaraModel homeFeedTiaraModel, String str, String str2) {
        // getClass throws NullPointerException for a null content or url at construction; key and
        // tiara are not checked.
        str.getClass();
        str2.getClass();
        this.key = homeFeedWidgetKeyUiModel;
        this.tiara = homeFeedTiaraModel;
        this.content = str;
        this.url = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // All four fields must match; content and url go through UiComposablesKt.areEqual,
            // while key and tiara use their own equals.
            return (obj instanceof HomeFeedTableWidgetUiModel) && this.key.equals(((HomeFeedTableWidgetUiModel) obj).key) && this.tiara.equals(((HomeFeedTableWidgetUiModel) obj).tiara) && UiComposablesKt.areEqual(this.content, ((HomeFeedTableWidgetUiModel) obj).content) && UiComposablesKt.areEqual(this.url, ((HomeFeedTableWidgetUiModel) obj).url);
        }
        return true;
    }

    @Override
    public final HomeFeedWidgetKeyUiModel getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode() * 31;
        // Folds key, tiara and content in with a multiplier of 31 and adds the hash of url last,
        // covering the same fields that equals compares.
        int combined = HashUtils.combine(MiscUtils.combineHash(this.tiara, keyHash, 31), 31, this.content);
        return this.url.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.buildString(new StringBuilder("HomeFeedTableWidgetUiModel(key=").append(this.key).append(", tiara=").append(this.tiara)
                .append(", content="), this.content, ", url=", this.url, ")");
    }
}
