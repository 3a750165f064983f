/*
 * Holds the resources resolved for one native ad and answers keyed lookups over them. Markup,
 * tracking and property maps are read directly. Label, image and video lookups are also gated by
 * resourceFilter, which defaults to DenyAllFilter.instance. Request lists are searched by the
 * "tag" string in each request's extra bundle. Slots expose per-slot wrappers that forward their
 * queries to an ad source.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import com.naver.ads.video.VideoAdsRequest
import com.naver.gfpsdk.internal.OmidVendor
import unnamed.ImageRequest2
import unnamed.MediaType2
import unnamed.SlotsType

internal class ResolvedAdData(
    private val mediaType: MediaType2? = null,
    val imageRequests: MutableList<ImageRequest2> = arrayListOf(),
    val videoAdsRequests: MutableList<VideoAdsRequest> = arrayListOf(),
    val resolvedLabelResources: Map<String, LabelResource> = linkedMapOf(),
    val resolvedImageResources: Map<String, ImageResource> = linkedMapOf(),
    val resolvedVideoResources: Map<String, VideoResource> = linkedMapOf(),
    val resolvedMarkupResources: Map<String, MarkupResource> = linkedMapOf(),
    val resolvedPropertyResources: Map<String, PropertyResource> = linkedMapOf(),
    val resolvedTrackingResources: Map<String, TrackingResource> = linkedMapOf(),
    val resourceFilter: NdaResourceFilter = NdaResourceFilter.DenyAllFilter.instance,
    val slotsType: SlotsType? = null,
    val slots: List<ResolvedAdForTemplateImpl> = emptyList(),
    val omidVendor: OmidVendor? = null,
) : NativeAssetSource {

    override fun hasImageAsset(key: String): Boolean {
        return resourceFilter.isVisibleResource(key)
    }

    override fun hasTextAsset(key: String): Boolean {
        return resourceFilter.isClickableResource(key)
    }

    override fun hasExtraAsset(key: String): Boolean {
        return resourceFilter.isExpandableResource(key)
    }

    override fun getExtraTextAsset(key: String): MarkupResource? {
        return resolvedMarkupResources[key]
    }

    override fun getTextAssetValue(key: String): LabelResource? {
        // A label is returned only when its key exists and the filter's isVisibleResource is false
        // for that key; otherwise a stored label stays hidden.
        return if (resolvedLabelResources.containsKey(key) && !hasImageAsset(key)) {
            resolvedLabelResources[key]
        } else {
            null
        }
    }

    override fun getButtonAsset(key: String): TrackingResource? {
        return resolvedTrackingResources[key]
    }

    override fun getImageAssetValue(key: String): ImageResource? {
        // Same pattern using isClickableResource: the image is hidden when the filter reports the
        // key as clickable.
        return if (resolvedImageResources.containsKey(key) && !hasTextAsset(key)) {
            resolvedImageResources[key]
        } else {
            null
        }
    }

    override fun getMediaType(): MediaType2? {
        return mediaType
    }

    override fun getMediaAsset(key: String): VideoResource? {
        return if (resolvedVideoResources.containsKey(key) && !hasExtraAsset(key)) {
            resolvedVideoResources[key]
        } else {
            null
        }
    }

    override fun getLinkAsset(key: String): ResolvedResource? {
        // Tries label, then image, then video, and the first non-null result wins, so a key that
        // resolves as a label never reaches the image map.
        return getTextAssetValue(key) ?: getImageAssetValue(key) ?: getMediaAsset(key)
    }

    override fun getVideoRequest(key: String): VideoAdsRequest? {
        // Returns the first request whose extra bundle has a tag equal to key. Requests without
        // extra, and later duplicates, are never returned.
        return videoAdsRequests.find { it.extra?.getString("tag") == key }
    }

    override fun getAssetExtra(key: String): ImageRequest2? {
        return imageRequests.find { it.extra?.getString("tag") == key }
    }

    override fun getAdStyleAsset(key: String): PropertyResource? {
        return resolvedPropertyResources[key]
    }

    override fun getAssetSource(): SlotsType? {
        return slotsType
    }

    override fun getNativeAssetInfo(): OmidVendor? {
        return omidVendor
    }

    override fun getAssetList(): List<ResolvedAdForTemplateImpl> {
        return slots
    }
}
