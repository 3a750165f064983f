/*
 * Holds one feed entry without a thumbnail and serves it through the ListItem getters. Equality
 * and hashing cover all nine fields.
 */
package unnamed;

public final class TextItem implements ListItem {

    public final HomeFeedSlotKeyModel key;
    public final String code;
    public final String uiType;
    public final HomeFeedSlotKeyModel parentKey;
    public final String contentId;
    public final String contentTitle;
    public final String contentUrl;
    public final HomeFeedTiaraModel tiara;
    public final String sourceName;

    public TextItem(HomeFeedSlotKeyModel key, HomeFeedSlotKeyModel parentKey, HomeFeedTiaraModel tiara, String code, String uiType, String contentId, String contentTitle, String contentUrl, String sourceName) {
        // validateFields receives uiType, contentTitle and contentUrl before any field is
        // assigned.
        HashUtils.validateFields(uiType, contentTitle, contentUrl);
        this.key = key;
        this.code = code;
        this.uiType = uiType;
        this.parentKey = parentKey;
        this.contentId = contentId;
        this.contentTitle = contentTitle;
        this.contentUrl = contentUrl;
        this.tiara = tiara;
        this.sourceName = sourceName;
    }

    @Override
    public final HomeFeedTiaraModel getTiara() {
        return this.tiara;
    }

    @Override
    public final String getUiType() {
        return this.uiType;
    }

    /**
     * This entry stores no thumbnail, so this always returns an empty string, never null.
     */
    @Override
    public final String getThumbnailUrl() {
        return "";
    }

    @Override
    public final String getContentId() {
        return this.contentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextItem)) {
            return false;
        }
        TextItem other = (TextItem) obj;
        // key, code, parentKey, contentId, tiara and sourceName are compared with equals called on
        // this object's values, while uiType, contentTitle and contentUrl go through areEqual.
        return this.key.equals(other.key) && this.code.equals(other.code) && UiComposablesKt.areEqual(this.uiType, other.uiType) && this.parentKey.equals(other.parentKey) && this.contentId.equals(other.contentId) && UiComposablesKt.areEqual(this.contentTitle, other.contentTitle) && UiComposablesKt.areEqual(this.contentUrl, other.contentUrl) && this.tiara.equals(other.tiara) && this.sourceName.equals(other.sourceName);
    }

    @Override
    public final String getContentUrl() {
        return this.contentUrl;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final HomeFeedSlotKeyModel getKey() {
        return this.key;
    }

    @Override
    public final HomeFeedSlotKeyModel getParentKey() {
        return this.parentKey;
    }

    @Override
    public final int hashCode() {
        // Folds the fields through the combine helpers with a factor of 31 in the same order
        // equals uses, starting from key, and adds sourceName's hash last.
        return this.sourceName.hashCode() + ObjectHashing.combine(this.tiara, HashUtils.combine(HashUtils.combine(HashUtils.combine((this.parentKey.hashCode() + HashUtils.combine(HashUtils.combine(this.key.hashCode() * 31, 31, this.code), 31, this.uiType)) * 31, 31, this.contentId), 31, this.contentTitle), 31, this.contentUrl), 31);
    }

    @Override
    public final String getContentTitle() {
        return this.contentTitle;
    }

    @Override
    public final String toString() {
        // The text form begins with "Text(" rather than the class name.
        return "Text(key=" + this.key + ", code=" + this.code + ", uiType=" + this.uiType + ", parentKey=" + this.parentKey + ", contentId=" + this.contentId + ", contentTitle=" + this.contentTitle + ", contentUrl=" + this.contentUrl + ", tiara=" + this.tiara + ", sourceName=" + this.sourceName + ")";
    }
}
