/*
 * Value describing the media chosen for an ad: URL, bitrate, width, height, a type string, an
 * optional delivery mode and a maximum bitrate in kbps. equals compares all seven fields and
 * hashCode mixes the same seven, so equal instances hash alike and can serve as map keys.
 */
package unnamed;

public final class ResolvedAdMediaInfo {
    public final MediaDelivery mediaDelivery;
    public final int mediaHeight;
    public final int mediaWidth;
    public final String mediaUrl;
    public final int mediaBitrate;
    public final String mediaType;
    public final int maxBitrateKbps;

    public ResolvedAdMediaInfo(String mediaUrl, int mediaBitrate, int mediaWidth, int mediaHeight, String mediaType, MediaDelivery mediaDelivery, int maxBitrateKbps) {
        // Only the URL and type are checked for null; mediaDelivery may be null, and the four
        // numeric fields are primitives.
        mediaUrl.getClass();
        mediaType.getClass();
        this.mediaUrl = mediaUrl;
        this.mediaBitrate = mediaBitrate;
        this.mediaWidth = mediaWidth;
        this.mediaHeight = mediaHeight;
        this.mediaType = mediaType;
        this.mediaDelivery = mediaDelivery;
        this.maxBitrateKbps = maxBitrateKbps;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedAdMediaInfo)) {
            return false;
        }
        ResolvedAdMediaInfo resolvedAdMediaInfo = (ResolvedAdMediaInfo) obj;
        // mediaDelivery is compared with ==, by reference, so two null deliveries count as equal
        // rather than throwing.
        return Kotlin1.areEqual(this.mediaUrl, resolvedAdMediaInfo.mediaUrl) && this.mediaBitrate == resolvedAdMediaInfo.mediaBitrate && this.mediaWidth == resolvedAdMediaInfo.mediaWidth && this.mediaHeight == resolvedAdMediaInfo.mediaHeight && Kotlin1.areEqual(this.mediaType, resolvedAdMediaInfo.mediaType) && this.mediaDelivery == resolvedAdMediaInfo.mediaDelivery && this.maxBitrateKbps == resolvedAdMediaInfo.maxBitrateKbps;
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.addStringHash(StringBuilderUtils.addIntHash(this.mediaHeight, StringBuilderUtils.addIntHash(this.mediaWidth, StringBuilderUtils.addIntHash(this.mediaBitrate, this.mediaUrl.hashCode() * 31, 31), 31), 31), 31, this.mediaType);
        MediaDelivery mediaDelivery = this.mediaDelivery;
        // A null mediaDelivery contributes 0, so the one nullable field cannot make hashCode
        // throw; the running value is then multiplied by 31 before maxBitrateKbps is added.
        return Integer.hashCode(this.maxBitrateKbps) + ((result + (mediaDelivery == null ? 0 : mediaDelivery.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ResolvedAdMediaInfo(mediaUrl=");
        builder.append(this.mediaUrl);
        builder.append(", mediaBitrate=");
        builder.append(this.mediaBitrate);
        builder.append(", mediaWidth=");
        builder.append(this.mediaWidth);
        builder.append(", mediaHeight=");
        builder.append(this.mediaHeight);
        builder.append(", mediaType=");
        builder.append(this.mediaType);
        builder.append(", mediaDelivery=");
        builder.append(this.mediaDelivery);
        builder.append(", maxBitrateKbps=");
        return Hashing.appendIntAndBuild(builder, this.maxBitrateKbps, ')');
    }
}
