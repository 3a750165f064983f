/*
 * Immutable value for a live-stream feed slot. Its 24 fields are set once in the constructor, and
 * the RouteProvider accessors expose a subset of them. equals and hashCode cover all 24 fields in
 * declaration order, and toString lists them.
 */
package unnamed;

public final class HomeFeedLiveSlotModel implements RouteProvider {

    public final SlotKey key;
    public final String code;
    public final String uiType;
    public final String thumbnailUrl;
    public final String contentId;
    public final String contentTitle;
    public final String contentUrl;
    public final boolean isSubscribed;
    public final int sourceType;
    public final String sourceName;
    public final String sourceImageUrl;
    public final int viewerCount;
    public final String streamUrl;
    public final String targetUrl;
    public final String token;
    public final int playTimeSec;
    public final int wifiPlayTimeSec;
    public final long delayTimeMs;
    public final String livePreferredProfile;
    public final String settingsUrl;
    public final String moreUrl;
    public final String moreButtonLabel;
    public final NegativeFeedback negativeFeedback;
    public final HomeFeedTiaraModel tiara;

    /**
     * Stores every argument as given, without checks. equals dereferences key, code,
     * livePreferredProfile, settingsUrl, moreUrl, moreButtonLabel, negativeFeedback and tiara
     * directly, and hashCode dereferences key, negativeFeedback and tiara. A null in those fields
     * therefore makes those methods throw NullPointerException.
     */
    public HomeFeedLiveSlotModel(SlotKey key, String code, String uiType, String thumbnailUrl, String contentId, String contentTitle, String contentUrl, boolean isSubscribed, int sourceType, String sourceName, String sourceImageUrl, int viewerCount, String streamUrl, String targetUrl, String token, int playTimeSec, int wifiPlayTimeSec, long delayTimeMs, String livePreferredProfile, String settingsUrl, String moreUrl, String moreButtonLabel, NegativeFeedback negativeFeedback, HomeFeedTiaraModel tiara) {
        this.key = key;
        this.code = code;
        this.uiType = uiType;
        this.thumbnailUrl = thumbnailUrl;
        this.contentId = contentId;
        this.contentTitle = contentTitle;
        this.contentUrl = contentUrl;
        this.isSubscribed = isSubscribed;
        this.sourceType = sourceType;
        this.sourceName = sourceName;
        this.sourceImageUrl = sourceImageUrl;
        this.viewerCount = viewerCount;
        this.streamUrl = streamUrl;
        this.targetUrl = targetUrl;
        this.token = token;
        this.playTimeSec = playTimeSec;
        this.wifiPlayTimeSec = wifiPlayTimeSec;
        this.delayTimeMs = delayTimeMs;
        this.livePreferredProfile = livePreferredProfile;
        this.settingsUrl = settingsUrl;
        this.moreUrl = moreUrl;
        this.moreButtonLabel = moreButtonLabel;
        this.negativeFeedback = negativeFeedback;
        this.tiara = tiara;
    }

    /**
     * The interface accessors return the stored fields as they are.
     */
    @Override
    public final HomeFeedTiaraModel getTiara() {
        return this.tiara;
    }

    @Override
    public final String getUiType() {
        return this.uiType;
    }

    @Override
    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override
    public final String getContentId() {
        return this.contentId;
    }

    /**
     * The route for this slot is its negativeFeedback value.
     */
    @Override
    public final NegativeFeedback getRoute() {
        return this.negativeFeedback;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns early; any other type, including null, is never equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFeedLiveSlotModel)) {
            return false;
        }
        HomeFeedLiveSlotModel other = (HomeFeedLiveSlotModel) obj;
        // Primitive fields, including the long delayTimeMs, are compared with ==. Reference fields
        // use either their own equals or Equality.areEqual, in declaration order, and the check
        // stops at the first mismatch.
        return this.key.equals(other.key) && this.code.equals(other.code) && Equality.areEqual(this.uiType, other.uiType)
                && Equality.areEqual(this.thumbnailUrl, other.thumbnailUrl) && Equality.areEqual(this.contentId, other.contentId)
                && Equality.areEqual(this.contentTitle, other.contentTitle) && Equality.areEqual(this.contentUrl, other.contentUrl)
                && this.isSubscribed == other.isSubscribed && this.sourceType == other.sourceType
                && Equality.areEqual(this.sourceName, other.sourceName) && Equality.areEqual(this.sourceImageUrl, other.sourceImageUrl)
                && this.viewerCount == other.viewerCount && Equality.areEqual(this.streamUrl, other.streamUrl)
                && Equality.areEqual(this.targetUrl, other.targetUrl) && Equality.areEqual(this.token, other.token)
                && this.playTimeSec == other.playTimeSec && this.wifiPlayTimeSec == other.wifiPlayTimeSec
                && this.delayTimeMs == other.delayTimeMs && this.livePreferredProfile.equals(other.livePreferredProfile)
                && this.settingsUrl.equals(other.settingsUrl) && this.moreUrl.equals(other.moreUrl)
                && this.moreButtonLabel.equals(other.moreButtonLabel) && this.negativeFeedback.equals(other.negativeFeedback)
                && this.tiara.equals(other.tiara);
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
    public final SlotKey getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // One running value passes through helper calls, each folding in the next field with
        // multiplier 31, from key through isSubscribed. hash1 to hash4 continue the chain in
        // declaration order, so reordering any call changes every resulting hash.
        int hash = HashUtil.hashBoolean(HashUtil.hashString(HashUtil.hashString(HashUtil.hashString(HashUtil.hashString(HashUtil.hashString(HashUtil.hashString(this.key.hashCode() * 31, 31, this.code), 31, this.uiType), 31, this.thumbnailUrl), 31, this.contentId), 31, this.contentTitle), 31, this.contentUrl), 31, this.isSubscribed);
        int hash1 = HashUtil.hashString(HashUtil.hashString(StringUtil.hashInt(this.sourceType, hash, 31), 31, this.sourceName), 31, this.sourceImageUrl);
        int hash2 = HashUtil.hashString(HashUtil.hashString(HashUtil.hashString(StringUtil.hashInt(this.viewerCount, hash1, 31), 31, this.streamUrl), 31, this.targetUrl), 31, this.token);
        int hash3 = StringUtil.hashInt(this.playTimeSec, hash2, 31);
        int hash4 = HashUtil.hashString(HashUtil.hashString(HashUtil.hashString(HashUtil.hashString(BooleanStringHelper.hashLong(StringUtil.hashInt(this.wifiPlayTimeSec, hash3, 31), 31, this.delayTimeMs), 31, this.livePreferredProfile), 31, this.settingsUrl), 31, this.moreUrl), 31, this.moreButtonLabel);
        // The last two fields are folded inline as (negativeFeedback hash + hash4) * 31 + tiara
        // hash. Example: hash4 = 1, a negativeFeedback hash of 2 and a tiara hash of 3 give (2 +
        // 1) * 31 + 3 = 96.
        int hash5 = (this.negativeFeedback.hashCode() + hash4) * 31;
        return this.tiara.hashCode() + hash5;
    }

    @Override
    public final String getContentTitle() {
        return this.contentTitle;
    }

    @Override
    public final String toString() {
        // The helpers take labels and values in differing argument orders, some with sb first and
        // some with sb last. The text follows each call's argument order, so a label moved to the
        // wrong position prints next to the wrong value.
        StringBuilder sb = BooleanStringHelper.beginToString(this.key, "HomeFeedLiveSlotModel(key=", ", code=", this.code, ", uiType=");
        StringUtil.appendPair(sb, this.uiType, ", thumbnailUrl=", this.thumbnailUrl, ", contentId=");
        StringUtil.appendPair(sb, this.contentId, ", contentTitle=", this.contentTitle, ", contentUrl=");
        BindingRegistry.appendWithBoolean(sb, this.contentUrl, ", isSubscribed=", this.isSubscribed, "");
        AnalyticsTracker.appendIntPair(this.sourceType, ", sourceName=", this.sourceName, ", sourceImageUrl=", sb);
        StringUtil.appendIntString(this.viewerCount, this.sourceImageUrl, ", viewerCount=", "", sb);
        StringUtil.appendPair(sb, this.streamUrl, "", this.targetUrl, ", token=");
        StringUtil.appendIntString(this.playTimeSec, this.token, ", playTimeSec=", ", wifiPlayTimeSec=", sb);
        // wifiPlayTimeSec and delayTimeMs are appended directly, the first one after the label
        // left by the previous call.
        sb.append(this.wifiPlayTimeSec);
        sb.append(", delayTimeMs=");
        sb.append(this.delayTimeMs);
        StringUtil.appendPair(sb, ", livePreferredProfile=", this.livePreferredProfile, ", settingsUrl=", this.settingsUrl);
        StringUtil.appendPair(sb, ", moreUrl=", this.moreUrl, ", moreButtonLabel=", this.moreButtonLabel);
        // negativeFeedback and tiara are appended through their own toString, followed by the
        // closing parenthesis.
        return sb.append(", negativeFeedback=").append(this.negativeFeedback).append(", tiara=").append(this.tiara).append(")").toString();
    }
}
