/*
 * Holds the data for one video ad creative and exposes it through AdCreative, with fixed answers
 * for the type (VIDEO), the deferred drawable (null) and the unocclude impression flag (false).
 * getWidth and getHeight each index their list with getQualityIndex. That index reads the option's
 * quality and, for AUTO, the current network's downstream bandwidth, so results can change between
 * calls. equals, hashCode and toString cover the constructor fields, and hashCode and toString
 * also fold in the fixed values.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.List;
import java.util.Map;

public final class VideoCreativeImpl implements AdCreative {
    public final long adId;
    public final String creativeId;
    public final String badgeText;
    public final Map duplicationPolicy;
    public final Map trackingUrls;
    public final String landingUrl;
    public final Float aspectRatio;
    public final ImpressionType type;
    public final AdCreative thumbnail;
    public final Context context;
    public final List urls;
    public final List widths;
    public final List heights;
    public final VideoOption option;
    /**
     * Copied from option at construction, so equals and hashCode cover it only through option.
     */
    public final boolean autoPlayEnabled;
    public final String optionTag;

    /**
     * Bits in mask replace arguments with null, whatever was passed: 4 clears badgeText, 32 clears
     * landingUrl and 512 clears thumbnail, so mask 36 clears the first two. option must be
     * non-null because its autoPlayEnabled and tag are read here.
     */
    public VideoCreativeImpl(long adId, String creativeId, String badgeText, Map duplicationPolicy, Map trackingUrls, String landingUrl, Float aspectRatio, ThumbnailCreative thumbnail, Context context, List urls, List widths, List heights, VideoOption option, int mask) {
        if ((mask & 4) != 0) {
            badgeText = null;
        }
        if ((mask & 32) != 0) {
            landingUrl = null;
        }
        if ((mask & 512) != 0) {
            thumbnail = null;
        }
        this.adId = adId;
        this.creativeId = creativeId;
        this.badgeText = badgeText;
        this.duplicationPolicy = duplicationPolicy;
        this.trackingUrls = trackingUrls;
        this.landingUrl = landingUrl;
        this.aspectRatio = aspectRatio;
        // The type is VIDEO for every instance, regardless of the arguments.
        ImpressionType type = ImpressionType.VIDEO;
        this.type = type;
        this.thumbnail = thumbnail;
        this.context = context;
        this.urls = urls;
        this.widths = widths;
        this.heights = heights;
        this.option = option;
        this.autoPlayEnabled = option.autoPlayEnabled;
        this.optionTag = option.tag;
    }

    /**
     * Returns the height at the quality index, or 0 when the lookup yields null, for example index
     * 2 on a two-entry list.
     */
    public final int getHeight() {
        List heights = this.heights;
        Integer height = (Integer) ListUtils.getOrNull(getQualityIndex(), heights);
        if (height != null) {
            return height;
        }
        return 0;
    }

    // Maps the configured quality to an index; AUTO derives it from the downstream bandwidth.
    public final int getQualityIndex() {
        String quality = this.option.quality;
        // Switching on hashCode and then checking equals matches the three names exactly. Any
        // other quality, including one that only collides on hash, falls through to index 2.
        switch (quality.hashCode()) {
            case -2024701067:
                if (quality.equals("MEDIUM")) {
                    return 1;
                }
                break;
            case 2020783:
                if (quality.equals("AUTO")) {
                    // The connectivity service is queried on each AUTO call, so the index follows
                    // whichever network is active at that moment.
                    ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService("connectivity");
                    Network activeNetwork = manager.getActiveNetwork();
                    NetworkCapabilities capabilities;
                    Integer downstreamBandwidthKbps;
                    if (activeNetwork != null
                            && (capabilities = manager.getNetworkCapabilities(activeNetwork)) != null) {
                        downstreamBandwidthKbps = capabilities.getLinkDownstreamBandwidthKbps();
                    } else {
                        downstreamBandwidthKbps = null;
                    }
                    // The level is 1 for at least 5000 kbps, 2 for 2000 to 4999 kbps, and 3 below
                    // 2000 or when there is no active network or capabilities. For example, 3000
                    // kbps gives level 2 and index 1.
                    int level = 2;
                    if (downstreamBandwidthKbps != null) {
                        int kbps = downstreamBandwidthKbps;
                        if (kbps >= 5000) {
                            level = 1;
                        } else if (kbps < 2000) {
                            level = 3;
                        }
                    } else {
                        level = 3;
                    }
                    // Levels 1 to 3 become indexes 0 to 2, the same indexes HIGH, MEDIUM and the
                    // fallback return.
                    return level - 1;
                }
                break;
            case 2217378:
                if (quality.equals("HIGH")) {
                    return 0;
                }
                break;
            default:
        }
        return 2;
    }

    /**
     * Uses the same index rule as getHeight, so under AUTO a width and height match only if the
     * network does not change between the two calls.
     */
    public final int getWidth() {
        List widths = this.widths;
        Integer width = (Integer) ListUtils.getOrNull(getQualityIndex(), widths);
        if (width != null) {
            return width;
        }
        return 0;
    }

    /**
     * Compares the stored fields in declaration order and returns at the first difference.
     * autoPlayEnabled and optionTag are not compared separately, since both come from option,
     * which is compared. context is compared too, so equal data held with different contexts is
     * unequal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VideoCreativeImpl)) {
            return false;
        }
        final VideoCreativeImpl videoCreativeImpl = (VideoCreativeImpl) object;
        if (this.adId != videoCreativeImpl.adId) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.creativeId, videoCreativeImpl.creativeId)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.badgeText, videoCreativeImpl.badgeText)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.duplicationPolicy, videoCreativeImpl.duplicationPolicy)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.trackingUrls, videoCreativeImpl.trackingUrls)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.landingUrl, videoCreativeImpl.landingUrl)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.aspectRatio, videoCreativeImpl.aspectRatio)) {
            return false;
        }
        if (this.type != videoCreativeImpl.type) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.thumbnail, videoCreativeImpl.thumbnail)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.context, videoCreativeImpl.context)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.urls, videoCreativeImpl.urls)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.widths, videoCreativeImpl.widths)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.heights, videoCreativeImpl.heights)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.option, videoCreativeImpl.option)) {
            return false;
        }
        return true;
    }

    @Override
    public final long getAdId() {
        return this.adId;
    }

    @Override
    public final Map getTrackingUrls() {
        return this.trackingUrls;
    }

    /**
     * Always null, and toString and hashCode treat it as that same constant.
     */
    @Override
    public final DeferredDrawable getDeferredDrawable() {
        return null;
    }

    @Override
    public final ImpressionType getType() {
        return this.type;
    }

    /**
     * Always false, and hashCode folds this false in through booleanHash.
     */
    @Override
    public final boolean isAllowImpressionOnAdBehaviorUnocclude() {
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

    /**
     * Folds the fields in declaration order, multiplying by 31 between steps, and a null
     * badgeText, landingUrl, aspectRatio or thumbnail adds 0.
     */
    @Override
    public final int hashCode() {
        int result = Hashing.stringHash(Long.hashCode(this.adId) * 31, 31, this.creativeId);
        String badgeText = this.badgeText;
        int i = (result + (badgeText == null ? 0 : badgeText.hashCode())) * 31;
        int i1 = Hashing.mapHash(this.duplicationPolicy, i, 31);
        int i2 = Hashing.mapHash(this.trackingUrls, i1, 31);
        String landingUrl = this.landingUrl;
        // The always-null deferred drawable adds 0, hence the factor 31 * 31.
        int i3 = (i2 + (landingUrl == null ? 0 : landingUrl.hashCode())) * 961;
        Float aspectRatio = this.aspectRatio;
        int i4 = (i3 + (aspectRatio == null ? 0 : aspectRatio.hashCode())) * 31;
        int i5 = (this.type.hashCode() + i4) * 31;
        AdCreative thumbnail = this.thumbnail;
        // The false here is the fixed isAllowImpressionOnAdBehaviorUnocclude value.
        int i6 = Hashing.booleanHash((i5 + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31, 31, false);
        // context, then the urls, widths and heights lists are folded in order, each step
        // multiplying by 31, and option is added last with no further multiply.
        int i7 = ListHashing.listHash(ListHashing.listHash(ListHashing.listHash((this.context.hashCode() + i6) * 31, 31, this.urls), 31, this.widths), 31, this.heights);
        return this.option.hashCode() + i7;
    }

    /**
     * Prints every stored field plus the fixed deferredDrawable=null and
     * allowImpressionOnAdBehaviorUnocclude=false. It leaves out autoPlayEnabled and optionTag,
     * which show only through option.
     */
    @Override
    public final String toString() {
        long adId = this.adId;
        String creativeId = this.creativeId;
        String badgeText = this.badgeText;
        Map duplicationPolicy = this.duplicationPolicy;
        Map trackingUrls = this.trackingUrls;
        String landingUrl = this.landingUrl;
        Object deferredDrawable = null;
        Float aspectRatio = this.aspectRatio;
        ImpressionType type = this.type;
        AdCreative thumbnail = this.thumbnail;
        boolean allowImpressionOnAdBehaviorUnocclude = false;
        Object context = this.context;
        List urls = this.urls;
        List widths = this.widths;
        List heights = this.heights;
        VideoOption option = this.option;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VideoCreativeImpl(adId=");
        stringBuilder.append(adId);
        stringBuilder.append(", creativeId=");
        stringBuilder.append(creativeId);
        stringBuilder.append(", badgeText=");
        stringBuilder.append(badgeText);
        stringBuilder.append(", duplicationPolicy=");
        stringBuilder.append(duplicationPolicy);
        stringBuilder.append(", trackingUrls=");
        stringBuilder.append(trackingUrls);
        stringBuilder.append(", landingUrl=");
        stringBuilder.append(landingUrl);
        stringBuilder.append(", deferredDrawable=");
        stringBuilder.append(deferredDrawable);
        stringBuilder.append(", aspectRatio=");
        stringBuilder.append(aspectRatio);
        stringBuilder.append(", type=");
        stringBuilder.append(type);
        stringBuilder.append(", thumbnail=");
        stringBuilder.append(thumbnail);
        stringBuilder.append(", allowImpressionOnAdBehaviorUnocclude=");
        stringBuilder.append(allowImpressionOnAdBehaviorUnocclude);
        stringBuilder.append(", context=");
        stringBuilder.append(context);
        stringBuilder.append(", urls=");
        stringBuilder.append(urls);
        stringBuilder.append(", widths=");
        stringBuilder.append(widths);
        stringBuilder.append(", heights=");
        stringBuilder.append(heights);
        stringBuilder.append(", option=");
        stringBuilder.append(option);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
