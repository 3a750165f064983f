/*
 * Holds one sub-slot entry of a home feed: a content item with its id, title, link, thumbnail and
 * tracking model, plus its own slot key and its parent's slot key. The Newsable getters expose
 * these read-only. Instances never change after construction, and equals and hashCode both cover
 * all nine fields, so equal entries hash alike.
 */
package unnamed;

public final class AgoraPopularPartnerImpressionSubSlotModel implements Newsable {
    public final HomeFeedSlotKeyModel key;
    public final String code;
    public final String uiType;
    public final HomeFeedSlotKeyModel parentKey;
    public final String contentId;
    public final String contentTitle;
    public final String contentUrl;
    public final String thumbnailUrl;
    public final HomeFeedTiaraModel tiara;

    /**
     * Parameters come in a different order from the fields (key, parentKey, tiara, then the
     * strings), so positional callers must follow this signature, not the field list.
     */
    public AgoraPopularPartnerImpressionSubSlotModel(HomeFeedSlotKeyModel key, HomeFeedSlotKeyModel parentKey, HomeFeedTiaraModel tiara, String code, String uiType, String contentId, String contentTitle, String contentUrl, String thumbnailUrl) {
        super();
        // Calling getClass on a null uiType throws NullPointerException, so construction fails at
        // once for it; the other arguments are stored unchecked.
        uiType.getClass();
        this.key = key;
        this.code = code;
        this.uiType = uiType;
        this.parentKey = parentKey;
        this.contentId = contentId;
        this.contentTitle = contentTitle;
        this.contentUrl = contentUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.tiara = tiara;
    }

    @Override  // unnamed.Newsable
    public final HomeFeedTiaraModel getTiara() {
        return this.tiara;
    }

    @Override  // unnamed.Newsable
    public final String getUiType() {
        return this.uiType;
    }

    @Override  // unnamed.Newsable
    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override  // unnamed.Newsable
    public final String getContentId() {
        return this.contentId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // Compares the nine fields in turn and stops at the first mismatch; an object of
            // another type gives false. Every field but uiType is compared by calling equals on
            // this object's value, so those fields are expected to be non-null.
            return other instanceof AgoraPopularPartnerImpressionSubSlotModel && this.key.equals(((AgoraPopularPartnerImpressionSubSlotModel)other).key) && this.code.equals(((AgoraPopularPartnerImpressionSubSlotModel)other).code) && d5a.k(this.uiType, ((AgoraPopularPartnerImpressionSubSlotModel)other).uiType) && this.parentKey.equals(((AgoraPopularPartnerImpressionSubSlotModel)other).parentKey) && this.contentId.equals(((AgoraPopularPartnerImpressionSubSlotModel)other).contentId) && this.contentTitle.equals(((AgoraPopularPartnerImpressionSubSlotModel)other).contentTitle) && this.contentUrl.equals(((AgoraPopularPartnerImpressionSubSlotModel)other).contentUrl) && this.thumbnailUrl.equals(((AgoraPopularPartnerImpressionSubSlotModel)other).thumbnailUrl) && this.tiara.equals(((AgoraPopularPartnerImpressionSubSlotModel)other).tiara);
        }

        return true;
    }

    @Override  // unnamed.Newsable
    public final String getContentUrl() {
        return this.contentUrl;
    }

    @Override  // unnamed.Newsable
    public final String getCode() {
        return this.code;
    }

    @Override  // unnamed.Newsable
    public final HomeFeedSlotKeyModel getKey() {
        return this.key;
    }

    @Override  // unnamed.Newsable
    public final HomeFeedSlotKeyModel getParentKey() {
        return this.parentKey;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps; key,
        // parentKey and tiara add their own hashCode directly. A field added to equals must be
        // added here as well, so that equal objects keep equal hashes.
        return HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine((HashUtils.combine(HashUtils.combine(this.key.hashCode() * 0x1F, 0x1F, this.code), 0x1F, this.uiType) + this.parentKey.hashCode()) * 0x1F, 0x1F, this.contentId), 0x1F, this.contentTitle), 0x1F, this.contentUrl), 0x1F, this.thumbnailUrl) + this.tiara.hashCode();
    }

    @Override  // unnamed.Newsable
    public final String getContentTitle() {
        return this.contentTitle;
    }

    @Override
    public final String toString() {
        // Produces text of the form AgoraPopularPartnerImpressionSubSlotModel(key=…, code=…,
        // uiType=…, …, tiara=…), with each helper call taking values and the following field's
        // label in the order they are printed.
        StringBuilder builder = DescriptionBuilder.start(this.key, "AgoraPopularPartnerImpressionSubSlotModel(key=", ", code=", this.code, ", uiType=");
        builder.append(this.uiType);
        builder.append(", parentKey=");
        builder.append(this.parentKey);
        builder.append(", contentId=");
        StringBuilderUtils.appendTwo(builder, this.contentId, ", contentTitle=", this.contentTitle, ", contentUrl=");
        StringBuilderUtils.appendTwo(builder, this.contentUrl, ", thumbnailUrl=", this.thumbnailUrl, ", tiara=");
        return builder.append(this.tiara).append(")").toString();
    }
}
