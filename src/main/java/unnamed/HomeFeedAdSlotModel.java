/*
 * Immutable feed-slot model for an ad placement. It exposes key, code and uiType through
 * FeedResponse and also carries ad unit, thumbnail type, provider, fallback ads and scale. Its
 * constructor emulates default arguments with a bitmask, and equals, hashCode and toString cover
 * all eight fields.
 */
package unnamed;

public final class HomeFeedAdSlotModel implements FeedResponse {
    public final HomeFeedSlotKeyModel key;
    public final String code;
    public final String uiType;
    public final String adUnitId;
    public final ThumbnailType2 type;
    public final SocialProvider provider;
    public final FallbackAds fallbackAds;
    public final float adScale;

    /**
     * Bits in defaults replace arguments: 32 sets a fixed SocialProvider constant, 64 forces
     * fallbackAds to null and 128 forces adScale to 1.0. Example: defaults 160 (128 + 32) keeps
     * the passed fallbackAds but replaces provider and scale.
     */
    public HomeFeedAdSlotModel(HomeFeedSlotKeyModel key, String code, String uiType, String adUnitId, ThumbnailType2 type, SocialProvider provider, FallbackAds fallbackAds, float adScale, int defaults) {
        if ((defaults & 32) != 0) {
            provider = SocialProvider.Kakao;
        }
        FallbackAds resolvedFallbackAds = (defaults & 64) != 0 ? null : fallbackAds;
        float resolvedAdScale = (defaults & 128) != 0 ? 1.0F : adScale;
        this.key = key;
        this.code = code;
        this.uiType = uiType;
        this.adUnitId = adUnitId;
        this.type = type;
        this.provider = provider;
        this.fallbackAds = resolvedFallbackAds;
        this.adScale = resolvedAdScale;
    }

    @Override
    public final HomeFeedSlotKeyModel getKey() {
        return this.key;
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
    public final int hashCode() {
        // Only fallbackAds is null-guarded; a null in any other reference field makes hashCode
        // throw NullPointerException.
        int result = this.key.hashCode();
        result = result * 31 + this.code.hashCode();
        result = result * 31 + this.uiType.hashCode();
        result = result * 31 + this.adUnitId.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.provider.hashCode();
        result = result * 31 + (this.fallbackAds == null ? 0 : ((Object)this.fallbackAds).hashCode());
        // Float.hashCode uses the same bit representation that Float.compare relies on in equals,
        // so equal scales hash equally, including NaN.
        result = result * 31 + Float.hashCode(this.adScale);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HomeFeedAdSlotModel)) {
            return false;
        } else {
            HomeFeedAdSlotModel that = (HomeFeedAdSlotModel)other;
            if (!UiComposablesKt.areEqual(this.key, that.key)) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.code, that.code)) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.uiType, that.uiType)) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.adUnitId, that.adUnitId)) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else if (this.provider != that.provider) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.fallbackAds, that.fallbackAds)) {
                return false;
            } else {
                // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // unlike ==.
                return Float.compare(this.adScale, that.adScale) == 0;
            }
        }
    }

    @Override
    public final String toString() {
        return "HomeFeedAdSlotModel(key=" + this.key + ", code=" + this.code + ", uiType=" + this.uiType + ", adUnitId=" + this.adUnitId + ", type=" + this.type + ", provider=" + this.provider + ", fallbackAds=" + this.fallbackAds + ", adScale=" + this.adScale + ")";
    }
}
