/*
 * Builds a resolved companion from one companion entry of a VAST creative, copying its size,
 * resources and click data when constructed. The ResolvableCreative base supplies the shared
 * creative fields such as id and sequence. resolveWrapper merges click trackings from each
 * wrapper, and createResolved then takes a snapshot of everything into a ResolvedCompanionImpl.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.raw.StaticResource
import com.naver.ads.video.vast.raw.Tracking
import unnamed.CompanionRequired
import unnamed.PlaybackMode
import unnamed.VastAdData
import unnamed.VastCreative

internal class ResolvedCompanionBuilder(
    creative: VastCreative,
    companion: VastAdData,
) : ResolvableCreative<ResolvedCompanion>(creative) {

    private val required: CompanionRequired?

    private val width: Int
    private val height: Int

    private val assetWidth: Int?
    private val assetHeight: Int?

    private val expandedWidth: Int?
    private val expandedHeight: Int?

    private val adSlotId: String?

    private val renderingMode: PlaybackMode?
    private val staticResources: List<StaticResource>?
    private val iFrameResources: List<String>?
    private val htmlResources: List<String>?

    private val xmlEncoded: Boolean?

    private val altText: String?

    private val companionClickThrough: String?
    private val companionClickTrackings = companion.companionClickTrackings.toMutableSet()
    private val trackingEvents: List<Tracking>?

    init {
        // Construction throws IllegalArgumentException when the creative has no CompanionAds.
        val companionAds = requireNotNull(creative.companionAds) { "CompanionAds is required." }
        // The required value comes from the enclosing CompanionAds element, not from the companion
        // itself.
        required = companionAds.required

        width = companion.width
        height = companion.height
        assetWidth = companion.assetWidth
        assetHeight = companion.assetHeight
        expandedWidth = companion.expandedWidth
        expandedHeight = companion.expandedHeight
        adSlotId = companion.adSlotId
        renderingMode = companion.renderingMode
        staticResources = companion.staticResources
        iFrameResources = companion.iFrameResources
        htmlResources = companion.htmlResources
        // This is null when the companion has no ad parameters.
        xmlEncoded = companion.adParameters?.xmlEncoded
        altText = companion.altText
        companionClickThrough = companion.companionClickThrough
        trackingEvents = companion.trackingEvents
    }

    override fun resolveWrapper(resolvedWrapper: ResolvedWrapper) {
        // The trackings are kept in a set, so a URL repeated by a wrapper is stored once. For
        // example, inline {a} plus wrapper {a, b} gives {a, b}.
        companionClickTrackings.addAll(resolvedWrapper.companionClickTrackings)
    }

    /**
     * Each call builds a new object with a fresh list copy of the click trackings, so later
     * resolveWrapper calls leave earlier results unchanged. Error URLs are always empty.
     */
    override fun createResolved(): ResolvedCompanion {
        return ResolvedCompanionImpl(
            id = id,
            adId = adId,
            sequence = sequence,
            apiFramework = apiFramework,
            universalAdIds = universalAdIds,
            creativeExtensions = creativeExtensions,
            trackingEvents = trackingEvents,
            companionClickThrough = companionClickThrough,
            companionClickTrackings = companionClickTrackings.toList(),
            errorUrls = emptyList(),
            required = required,
            width = width,
            height = height,
            assetWidth = assetWidth,
            assetHeight = assetHeight,
            expandedWidth = expandedWidth,
            expandedHeight = expandedHeight,
            adSlotId = adSlotId,
            renderingMode = renderingMode,
            staticResources = staticResources,
            iFrameResources = iFrameResources,
            htmlResources = htmlResources,
            xmlEncoded = xmlEncoded,
            altText = altText,
        )
    }
}
