package com.naver.ads.video

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import unnamed.AdsRequest

/**
 * The parcel layout is positional: writeToParcel and createFromParcel must list the fields in the
 * same order with the same encodings.
 */
data class VideoAdsRequest internal constructor(
    internal val source: VideoAdsRequestSource,

    /**
     * Whether the ad will play when the video is loaded.
     * An ad request for in-stream ads.
     */
    internal val adWillAutoPlay: Boolean,

    /**
     * Whether the ad video will play muted.
     * An ad request for in-stream ads.
     *
     * muted: true
     * unmuted: false
     */
    internal val adWillPlayMuted: Boolean,

    /**
     * If there are multiple ads in the VAST response,
     * this Boolean value specifies whether you want to allow all ads for playback.
     */
    internal val allowMultipleAds: Boolean,

    /**
     * The maximum number of redirects allowed for an HTTP load for ads.
     * An ad request for in-stream ads.
     */
    internal val maxRedirects: Int,

    /**
     * The timeout in milliseconds before an HTTP Connection times out when loading an ad tag.
     * An ad request for in-stream ads.
     */
    internal val vastLoadTimeout: Long,

    /**
     * A Macros to Url
     */
    internal val vastMacros: Map<String, String>,

    /**
     * Set the request to load as an in-stream ad.
     * An ad request for in-stream ads.
     */
    internal val inStreamAd: Boolean,

    /**
     * The duration in seconds of the content (for example, a complete
     * TV episode: 1800s).
     * An ad request for in-stream ads. It can be typically obtained from the player.
     */
    internal val contentDuration: Float?,

    /**
     * The URL, if any, of the content stream (for example,
     * "https://example.com/myStream.m3u8").
     */
    internal val contentUrl: String?,

    internal val useVideoClicksTag: Boolean,

    internal val extra: Bundle?,

    internal val companionAdWillDisplayWithOutSkip: Boolean
) : AdsRequest, Parcelable {
    /**
     * This is read once at construction and is null when extra is null or lacks the key. It is
     * outside the primary constructor, so the generated equals ignores it.
     */
    internal val alternativePrivacyUrl = extra?.getString("alternative_privacy_url")

    /**
     * For VAST sources, multiple ads and in-stream are off and contentUrl is null. contentDuration
     * is -1f rather than null, and vastLoadTimeout defaults to 5000 ms.
     */
    internal constructor(
        source: VastRequestSource,
        adWillAutoPlay: Boolean,
        adWillPlayMuted: Boolean,
        maxRedirects: Int,
        vastLoadTimeout: Long = 5000L,
        vastMacros: LinkedHashMap<String, String>,
        useVideoClicksTag: Boolean = true,
        extra: Bundle?,
        companionAdWillDisplayWithOutSkip: Boolean = true,
    ) : this(
        source = source,
        adWillAutoPlay = adWillAutoPlay,
        adWillPlayMuted = adWillPlayMuted,
        allowMultipleAds = false,
        maxRedirects = maxRedirects,
        vastLoadTimeout = vastLoadTimeout,
        vastMacros = vastMacros,
        inStreamAd = false,
        contentDuration = -1.0f,
        contentUrl = null,
        useVideoClicksTag = useVideoClicksTag,
        extra = extra,
        companionAdWillDisplayWithOutSkip = companionAdWillDisplayWithOutSkip,
    )

    override fun describeContents(): Int = 0

    /**
     * Fields are mixed in parcel order, including one slot that always contributes zero. Changing
     * this ordering changes every hash value.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + adWillAutoPlay.hashCode()
        result = 31 * result + adWillPlayMuted.hashCode()
        result = 31 * result + allowMultipleAds.hashCode()
        result = 31 * result + maxRedirects
        result = 31 * result + vastLoadTimeout.hashCode()
        result = 31 * result + vastMacros.hashCode()
        result = 31 * result + inStreamAd.hashCode()
        // slot of the always-null content progress provider
        result = 31 * result
        result = 31 * result + (contentDuration?.hashCode() ?: 0)
        result = 31 * result + (contentUrl?.hashCode() ?: 0)
        result = 31 * result + useVideoClicksTag.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + companionAdWillDisplayWithOutSkip.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoAdsRequest(source=$source, adWillAutoPlay=$adWillAutoPlay, " +
                "adWillPlayMuted=$adWillPlayMuted, allowMultipleAds=$allowMultipleAds, " +
                "maxRedirects=$maxRedirects, vastLoadTimeout=$vastLoadTimeout, vastMacros=$vastMacros, " +
                "inStreamAd=$inStreamAd, contentProgressProvider=null, contentDuration=$contentDuration, " +
                "contentUrl=$contentUrl, useVideoClicksTag=$useVideoClicksTag, extra=$extra, " +
                "companionAdWillDisplayWithOutSkip=$companionAdWillDisplayWithOutSkip)"
    }

    /**
     * Booleans go as 1/0 ints. The macros go as a count followed by key/value string pairs in map
     * iteration order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(source, flags)
        dest.writeInt(if (adWillAutoPlay) 1 else 0)
        dest.writeInt(if (adWillPlayMuted) 1 else 0)
        dest.writeInt(if (allowMultipleAds) 1 else 0)
        dest.writeInt(maxRedirects)
        dest.writeLong(vastLoadTimeout)
        dest.writeInt(vastMacros.size)
        vastMacros.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeInt(if (inStreamAd) 1 else 0)
        // slot of the always-null content progress provider
        dest.writeValue(null)
        // Parcel has no nullable float, so a flag precedes the value: 0 means null, and 1 means a
        // float follows.
        if (contentDuration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(contentDuration)
        }
        // A null contentUrl is written as null and comes back as null from readString.
        dest.writeString(contentUrl)
        dest.writeInt(if (useVideoClicksTag) 1 else 0)
        // A null extra is written as such, and readBundle returns null for it.
        dest.writeBundle(extra)
        dest.writeInt(if (companionAdWillDisplayWithOutSkip) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<VideoAdsRequest> = object : Parcelable.Creator<VideoAdsRequest> {
            override fun createFromParcel(parcel: Parcel): VideoAdsRequest {
                // One loader serves the source, the placeholder value and the extra bundle, so it
                // must be able to see the VideoAdsRequestSource subclasses.
                val classLoader = VideoAdsRequest::class.java.classLoader
                val source = requireNotNull(parcel.readParcelable<VideoAdsRequestSource>(classLoader))
                val adWillAutoPlay = parcel.readInt() != 0
                val adWillPlayMuted = parcel.readInt() != 0
                val allowMultipleAds = parcel.readInt() != 0
                val maxRedirects = parcel.readInt()
                val vastLoadTimeout = parcel.readLong()
                val macroCount = parcel.readInt()
                // The capacity is preset from the count, and the LinkedHashMap keeps the written
                // order. Keys came from a map, so no duplicates arrive.
                val vastMacros = LinkedHashMap<String, String>(macroCount)
                repeat(macroCount) {
                    val key = requireNotNull(parcel.readString())
                    // A null value here means the parcel is out of step, because the map's values
                    // are non-null strings.
                    vastMacros[key] = requireNotNull(parcel.readString())
                }
                val inStreamAd = parcel.readInt() != 0
                // slot of the always-null content progress provider
                parcel.readValue(classLoader)
                // The flag must be read first. Reading the float unconditionally would shift every
                // later field by four bytes when the duration is null.
                val contentDuration = if (parcel.readInt() == 0) null else parcel.readFloat()
                val contentUrl = parcel.readString()
                val useVideoClicksTag = parcel.readInt() != 0
                val extra = parcel.readBundle(classLoader)
                val companionAdWillDisplayWithOutSkip = parcel.readInt() != 0

                return VideoAdsRequest(
                    source = source,
                    adWillAutoPlay = adWillAutoPlay,
                    adWillPlayMuted = adWillPlayMuted,
                    allowMultipleAds = allowMultipleAds,
                    maxRedirects = maxRedirects,
                    vastLoadTimeout = vastLoadTimeout,
                    vastMacros = vastMacros,
                    inStreamAd = inStreamAd,
                    contentDuration = contentDuration,
                    contentUrl = contentUrl,
                    useVideoClicksTag = useVideoClicksTag,
                    extra = extra,
                    companionAdWillDisplayWithOutSkip = companionAdWillDisplayWithOutSkip,
                )
            }

            override fun newArray(size: Int): Array<VideoAdsRequest?> = arrayOfNulls(size)
        }
    }
}
