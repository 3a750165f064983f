/*
 * Immutable record of an image ad creative, exposing its id, tracking and duplication maps,
 * landing URL and deferred drawable through the Creative interface. Its type is fixed to IMAGE and
 * it never allows impressions on unocclude, so neither comes from the constructor. equals compares
 * eleven stored fields, and hashCode and toString use those same fields plus the fixed false flag,
 * which keeps the hashes of equal objects equal.
 */
package unnamed;

import java.util.Map;

public final class ImageCreative implements Creative {
    public final long adId;

    public final String creativeId;

    /**
     * Not set by the constructor, so every instance reports IMAGE.
     */
    public final ImpressionType type = ImpressionType.IMAGE;

    public final Map duplicationPolicy;

    public final Map trackingUrls;

    public final String landingUrl;

    public final CaptureRequestBuilder deferredDrawable;

    public final String backgroundColor;

    public final String badgeText;
    public final int width;
    public final int height;

    /**
     * The last argument is a bit mask of arguments left at their defaults, and only bit 0x100 is
     * read; for example mask 0x100 with badge text "New" still stores null.
     */
    public ImageCreative(long adId, String creativeId, Map duplicationPolicy, Map trackingUrls, String landingUrl, CaptureRequestBuilderImpl deferredDrawable, String backgroundColor, String str, int width, int height, int i) {
        // Throws NullPointerException for a null backgroundColor before any field is assigned; it
        // is the only argument checked here.
        backgroundColor.getClass();
        // Bit 0x100 of the mask means the badge text was left at its default.
        str = (i & 256) != 0 ? null : str;

        this.adId = adId;
        this.creativeId = creativeId;
        this.duplicationPolicy = duplicationPolicy;
        this.trackingUrls = trackingUrls;
        this.landingUrl = landingUrl;
        this.deferredDrawable = deferredDrawable;
        this.backgroundColor = backgroundColor;
        this.badgeText = str;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Map getTrackingUrls() {
        return this.trackingUrls;
    }

    @Override
    public final CaptureRequestBuilder getDeferredDrawable() {
        return this.deferredDrawable;
    }

    @Override
    public final boolean isAllowImpressionOnAdBehaviorUnocclude() {
        // Fixed false for image creatives; toString prints the same constant.
        return false;
    }

    @Override
    public final String getLandingUrl() {
        return this.landingUrl;
    }

    @Override
    public final Map getDuplicationPolicy() {
        return this.duplicationPolicy;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageCreative)) {
            return false;
        }
        ImageCreative imageCreative = (ImageCreative) object;
        // The id, enum type, width and height are compared with !=, every other field with
        // areEqual, in the same field order that hashCode uses.
        if (this.adId != imageCreative.adId || !UiComposablesKt.areEqual(this.creativeId, imageCreative.creativeId) || this.type != imageCreative.type || !UiComposablesKt.areEqual(this.duplicationPolicy, imageCreative.duplicationPolicy) || !UiComposablesKt.areEqual(this.trackingUrls, imageCreative.trackingUrls) || !UiComposablesKt.areEqual(this.landingUrl, imageCreative.landingUrl) || !UiComposablesKt.areEqual(this.deferredDrawable, imageCreative.deferredDrawable) || !UiComposablesKt.areEqual(this.backgroundColor, imageCreative.backgroundColor) || !UiComposablesKt.areEqual(this.badgeText, imageCreative.badgeText) || this.width != imageCreative.width || this.height != imageCreative.height) {
            return false;
        }
        return true;
    }

    @Override
    public final long getAdId() {
        return this.adId;
    }

    @Override
    public final ImpressionType getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        int i2;
        int i3;
        // Starts from the adId hash times 31, folds in creativeId through HashMixer, then adds the
        // type hash and multiplies by 31 before the two maps are mixed in.
        int result = (type.hashCode() + HashMixer.mixString(Long.hashCode(adId) * 31, 31, creativeId)) * 31;
        int hashCode = HashMixer.mixObject(trackingUrls, HashMixer.mixObject(duplicationPolicy, result, 31), 31);
        int i8 = 0;
        String landingUrl = this.landingUrl;
        // Nullable fields contribute 0 when null, so a missing landing URL, drawable or badge text
        // does not throw here.
        if (landingUrl == null) {
            i2 = 0;
        } else {
            i2 = landingUrl.hashCode();
        }
        int n4 = (hashCode + i2) * 31;

        CaptureRequestBuilder deferredDrawable = this.deferredDrawable;
        if (deferredDrawable == null) {
            i3 = 0;
        } else {
            i3 = deferredDrawable.hashCode();
        }
        int n6 = (n4 + i3) * 31;

        int n11 = HashMixer.mixString(n6, 31, this.backgroundColor);
        String badgeText = this.badgeText;
        if (badgeText != null) {
            i8 = badgeText.hashCode();
        }
        // Width and height are folded in last, then Boolean.hashCode(false) adds the fixed
        // unocclude flag so the hash covers the same values as toString.
        int withWidth = StringBuilderUtils.combineInt(width, (n11 + i8) * 31, 31);
        int withHeight = StringBuilderUtils.combineInt(height, withWidth, 31);
        return Boolean.hashCode(false) + withHeight;
    }

    @Override
    public final String toString() {
        // Uses the label ImageCreativeImpl and appends the unocclude flag as a literal false.
        return "ImageCreativeImpl(adId=" + this.adId + ", creativeId=" + this.creativeId + ", type=" + this.type + ", duplicationPolicy=" + this.duplicationPolicy + ", trackingUrls=" + this.trackingUrls + ", landingUrl=" + this.landingUrl + ", deferredDrawable=" + this.deferredDrawable + ", backgroundColor=" + this.backgroundColor + ", badgeText=" + this.badgeText + ", width=" + this.width + ", height=" + this.height + ", allowImpressionOnAdBehaviorUnocclude=false)";
    }
}
