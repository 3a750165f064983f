/*
 * Describes one stock-impression sub-slot in the home feed, linked to its parent slot by
 * parentKey. The Newsable getters hand back the stored fields. Description and extra are always
 * empty strings. Equality and hashing cover all seven fields. The string form also prints
 * contentId and thumbnailUrl labels, which have no values.
 */
package unnamed;

public final class HomeFeedStockImpressionSubSlot implements Newsable {
    public final HomeFeedSlotKeyModel key;
    public final String code;
    public final String uiType;
    public final HomeFeedSlotKeyModel parentKey;
    public final String contentTitle;
    public final String contentUrl;
    public final HomeFeedTiaraModel tiara;

    public HomeFeedStockImpressionSubSlot(HomeFeedSlotKeyModel key, String code, String uiType, HomeFeedSlotKeyModel parentKey, String contentTitle, String contentUrl, HomeFeedTiaraModel tiara) {
        super();
        // The three strings go through HashUtils.validateStrings before any field is assigned, so
        // a rejected value leaves no partial object behind.
        HashUtils.validateStrings(uiType, contentTitle, contentUrl);
        this.key = key;
        this.code = code;
        this.uiType = uiType;
        this.parentKey = parentKey;
        this.contentTitle = contentTitle;
        this.contentUrl = contentUrl;
        this.tiara = tiara;
    }

    @Override
    public final HomeFeedTiaraModel getTiara() {
        return this.tiara;
    }

    @Override
    public final String getUiType() {
        return this.uiType;
    }

    @Override
    public final String getDescription() {
        // This slot has no description; callers get an empty string rather than null.
        return "";
    }

    @Override
    public final String getExtra() {
        // No extra data either; always the empty string.
        return "";
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // key, code, parentKey and tiara are compared with their own equals, and the three
            // string fields with areEqual; all seven must match.
            if(other instanceof HomeFeedStockImpressionSubSlot && this.key.equals(((HomeFeedStockImpressionSubSlot)other).key) && this.code.equals(((HomeFeedStockImpressionSubSlot)other).code) && UiComposablesKt.areEqual(this.uiType, ((HomeFeedStockImpressionSubSlot)other).uiType) && this.parentKey.equals(((HomeFeedStockImpressionSubSlot)other).parentKey) && UiComposablesKt.areEqual(this.contentTitle, ((HomeFeedStockImpressionSubSlot)other).contentTitle) && UiComposablesKt.areEqual(this.contentUrl, ((HomeFeedStockImpressionSubSlot)other).contentUrl) && this.tiara.equals(((HomeFeedStockImpressionSubSlot)other).tiara)) {
                return true;
            }

            return false;
        }

        return true;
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
        // Builds the hash in field order, key, code, uiType, parentKey, contentTitle, contentUrl,
        // then adds tiara; 961 is 31 squared, the step across two fields at a time.
        return this.tiara.hashCode() + HashUtils.mixString(HashUtils.mixString((this.parentKey.hashCode() + HashUtils.mixString(HashUtils.mixString(this.key.hashCode() * 0x1F, 0x1F, this.code), 0x1F, this.uiType)) * 961, 0x1F, this.contentTitle), 961, this.contentUrl);
    }

    @Override
    public final String getContentTitle() {
        return this.contentTitle;
    }

    @Override
    public final String toString() {
        // The builder starts with the key and code labels; uiType, parentKey and the rest are
        // appended in the order the fields are declared.
        StringBuilder builder = StringBuilderFactory.newBuilder(this.key, "HomeFeedStockImpressionSubSlotModel(key=", ", code=", this.code, ", uiType=");
        builder.append(this.uiType);
        builder.append(", parentKey=");
        builder.append(this.parentKey);
        // contentId is printed as an empty label because this slot has no such field.
        builder.append(", contentId=, contentTitle=");
        // thumbnailUrl is printed empty for the same reason, followed directly by the tiara label.
        StringBuilderUtils.appendTo(builder, this.contentTitle, ", contentUrl=", this.contentUrl, ", thumbnailUrl=, tiara=");
        builder.append(this.tiara);
        builder.append(")");
        return builder.toString();
    }
}
