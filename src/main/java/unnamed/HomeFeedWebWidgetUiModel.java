/*
 * Value model for a web widget in the home feed, identified by key and carrying a tiara model and
 * a url; equals, hashCode and toString all use these three fields.
 */
package unnamed;

public final class HomeFeedWebWidgetUiModel implements CollectionWidgetUiModel {
    public final HomeFeedWidgetKeyUiModel key;
    public final HomeFeedTiaraModel tiara;
    public final String url;

    public HomeFeedWebWidgetUiModel(final HomeFeedWidgetKeyUiModel key, final HomeFeedTiaraModel tiara, final String url) {
        // Rejects a null url with NullPointerException; key and tiara are stored without a check.
        url.getClass();
        this.key = key;
        this.tiara = tiara;
        this.url = url;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeFeedWebWidgetUiModel)) {
            return false;
        }
        final HomeFeedWebWidgetUiModel homeFeedWebWidgetUiModel = (HomeFeedWebWidgetUiModel)o;
        return this.key.equals(homeFeedWebWidgetUiModel.key) && this.tiara.equals(homeFeedWebWidgetUiModel.tiara) && UiComposablesKt.areEqual(this.url, homeFeedWebWidgetUiModel.url);
    }

    @Override
    public final HomeFeedWidgetKeyUiModel getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // combineHash combines key's hash times 31 with tiara, then url's hash is added, covering
        // the same three fields that equals compares.
        return HashCombiner.combineHash(this.tiara, this.key.hashCode() * 0x1F, 0x1F) + this.url.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("HomeFeedWebWidgetUiModel(key=");
        sb.append(this.key);
        sb.append(", tiara=");
        sb.append(this.tiara);
        sb.append(", url=");
        return HashUtils.closeField(sb, this.url, ")");
    }
}
