/*
 * Immutable value object for a text item in a home feed. It exposes its key, codes, content
 * fields, tracking model and a route through the RouteProvider getters. equals, hashCode and
 * toString all use the same twelve fields. The route it reports is the negative-feedback one, and
 * its subtitle is always empty.
 */
package unnamed;

public final class HomeFeedTextSlotModel implements RouteProvider {
    public final HomeFeedSlotKeyModel key;
    public final String code;
    public final String contentId;
    public final String contentTitle;
    public final String contentUrl;
    public final Route negativeFeedback;
    public final String publishTime;
    public final String recommendedReason;
    public final String sourceImageUrl;
    public final String sourceName;
    public final HomeFeedTiaraModel tiara;
    public final String uiType;

    /**
     * Parameters come in a different order from the field declarations; uiType is third, right
     * after code.
     */
    public HomeFeedTextSlotModel(HomeFeedSlotKeyModel key, String code, String uiType, String contentId, String contentTitle, String contentUrl, String sourceName, String sourceImageUrl, String publishTime, String recommendedReason, HomeFeedTiaraModel tiara, Route negativeFeedback) {
        this.key = key;
        this.code = code;
        this.uiType = uiType;
        this.contentId = contentId;
        this.contentTitle = contentTitle;
        this.contentUrl = contentUrl;
        this.sourceName = sourceName;
        this.sourceImageUrl = sourceImageUrl;
        this.publishTime = publishTime;
        this.recommendedReason = recommendedReason;
        this.tiara = tiara;
        this.negativeFeedback = negativeFeedback;
    }

    @Override
    public final HomeFeedSlotKeyModel getKey() {
        return this.key;
    }

    @Override
    public final HomeFeedTiaraModel getTiara() {
        return this.tiara;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final String getUiType() {
        return this.uiType;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; otherwise every field must match.
        if (this != o) {
            // Every field but uiType is compared by calling equals on this object's own value.
            // Those eleven must therefore be non-null here, or a NullPointerException follows.
            // uiType alone goes through ObjectUtils.areEqual.
            if (!(o instanceof HomeFeedTextSlotModel) || !this.key.equals(((HomeFeedTextSlotModel) o).key) || !this.code.equals(((HomeFeedTextSlotModel) o).code) || !ObjectUtils.areEqual(this.uiType, ((HomeFeedTextSlotModel) o).uiType) || !this.contentId.equals(((HomeFeedTextSlotModel) o).contentId) || !this.contentTitle.equals(((HomeFeedTextSlotModel) o).contentTitle) || !this.contentUrl.equals(((HomeFeedTextSlotModel) o).contentUrl) || !this.sourceName.equals(((HomeFeedTextSlotModel) o).sourceName) || !this.sourceImageUrl.equals(((HomeFeedTextSlotModel) o).sourceImageUrl) || !this.publishTime.equals(((HomeFeedTextSlotModel) o).publishTime) || !this.recommendedReason.equals(((HomeFeedTextSlotModel) o).recommendedReason) || !this.tiara.equals(((HomeFeedTextSlotModel) o).tiara) || !this.negativeFeedback.equals(((HomeFeedTextSlotModel) o).negativeFeedback)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from key's hash times 31, then folds in the nine string fields in constructor
        // order with multiplier 31 through StringHashing.combine. Reordering them changes every
        // hash.
        int combined = StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(this.key.hashCode() * 31, 31, this.code), 31, this.uiType), 31, this.contentId),
                31, this.contentTitle), 31, this.contentUrl), 31, this.sourceName), 31, this.sourceImageUrl), 31, this.publishTime), 31, this.recommendedReason);
        // tiara is mixed in next, and negativeFeedback's hash is added last with no further
        // multiply.
        int withTiara = HashMixer.mix(this.tiara, combined, 31);
        return this.negativeFeedback.hashCode() + withTiara;
    }

    @Override
    public final String toString() {
        HomeFeedSlotKeyModel homeFeedSlotKeyModel = this.key;
        String str = this.code;
        String str2 = this.uiType;
        String str3 = this.contentId;
        String str4 = this.contentTitle;
        String str5 = this.contentUrl;
        String str6 = this.sourceName;
        String str7 = this.sourceImageUrl;
        String str8 = this.publishTime;
        String str9 = this.recommendedReason;
        HomeFeedTiaraModel homeFeedTiaraModel = this.tiara;
        return "HomeFeedTextSlotModel(key=" + homeFeedSlotKeyModel + ", code=" + str + ", uiType=" + str2 + ", contentId=" + str3 + ", contentTitle=" + str4 + ", contentUrl=" + str5 + ", sourceName=" + str6 + ", sourceImageUrl=" + str7 + ", publishTime=" + str8 + ", recommendedReason=" + str9 + ", tiara=" + homeFeedTiaraModel + ", negativeFeedback=" + this.negativeFeedback + ")";
    }

    @Override
    public final String getSubtitle() {
        // Always the empty string; this model has no subtitle field.
        return "";
    }

    @Override
    public final String getContentId() {
        return this.contentId;
    }

    @Override
    public final String getContentTitle() {
        return this.contentTitle;
    }

    @Override
    public final String getContentUrl() {
        return this.contentUrl;
    }

    @Override
    public final Route getRoute() {
        // Callers get the negativeFeedback value here, not a route built from contentUrl.
        return this.negativeFeedback;
    }
}
