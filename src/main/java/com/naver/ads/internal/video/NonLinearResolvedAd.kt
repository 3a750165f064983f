/*
 * Turns one NonLinear of a creative into a resolvable form, collecting tracking events from the
 * creative and from wrapper ads before building a ResolvedNonLinear. The init block copies every
 * field from the NonLinear, but the inherited creative-level id and creativeApiFramework take
 * precedence over the NonLinear's own values. resolveWrapper grows the shared trackingEvents list,
 * and createResolved passes that list together with the copied fields.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedNonLinear
import com.naver.ads.internal.video.Creative
import com.naver.ads.video.vast.raw.NonLinear
import com.naver.ads.video.vast.raw.StaticResource
import com.naver.ads.video.vast.raw.Tracking

internal class NonLinearResolvedAd(
    creative: Creative,
    nonLinearAd: NonLinear
) : ResolvableCreative<ResolvedNonLinear>(creative) {

    /**
     * Mutable because resolveWrapper appends wrapper events to it after construction.
     */
    private val trackingEvents: MutableList<Tracking>

    val adId: String?

    val apiFramework: String?

    val width: Int?

    val height: Int?

    val expandedWidth: Int?

    val expandedHeight: Int?

    val scalable: Boolean?

    val maintainAspectRatio: Boolean?

    val minSuggestedDuration: Long

    val staticResources: List<StaticResource>

    val iFrameResources: List<String>

    val htmlResources: List<String>

    val nonLinearClickThrough: String?

    val nonLinearClickTrackings: List<String>

    init {
        // Construction fails with an IllegalArgumentException carrying this message when the
        // creative has no nonLinearAds, so only creatives that contain nonLinearAds can be
        // wrapped.
        val nonLinearAds = requireNotNull(creative.nonLinearAds) { "nonLinearAds is required." }
        trackingEvents = nonLinearAds.trackingEvents.toMutableList()
        // The NonLinear's id is used only when the inherited id is null; for example, id null and
        // nonLinearAd.id "n1" gives adId "n1".
        adId = id ?: nonLinearAd.id
        apiFramework = creativeApiFramework ?: nonLinearAd.apiFramework
        width = nonLinearAd.width
        height = nonLinearAd.height
        expandedWidth = nonLinearAd.expandedWidth
        expandedHeight = nonLinearAd.expandedHeight
        scalable = nonLinearAd.scalable
        maintainAspectRatio = nonLinearAd.maintainAspectRatio
        minSuggestedDuration = nonLinearAd.minSuggestedDuration
        staticResources = nonLinearAd.staticResources
        iFrameResources = nonLinearAd.iFrameResources
        htmlResources = nonLinearAd.htmlResources
        nonLinearClickThrough = nonLinearAd.nonLinearClickThrough
        nonLinearClickTrackings = nonLinearAd.nonLinearClickTrackings
    }

    override fun resolveWrapper(resolvedWrapper: ResolvedWrapper) {
        // Events are appended in call order after the creative's own events, and duplicates are
        // kept.
        trackingEvents.addAll(resolvedWrapper.trackingEvents)
    }

    /**
     * The argument after nonLinearClickTrackings is always an empty list, whatever the NonLinear
     * or wrappers contained.
     */
    override fun createResolved(): ResolvedNonLinear =
        ResolvedNonLinearImpl(
            adId,
            creativeAdId,
            sequence,
            apiFramework,
            universalAdIds,
            creativeExtensions,
            trackingEvents,
            nonLinearClickThrough,
            nonLinearClickTrackings,
            emptyList(),
            width,
            height,
            expandedWidth,
            expandedHeight,
            scalable,
            maintainAspectRatio,
            minSuggestedDuration,
            staticResources,
            iFrameResources,
            htmlResources
        )
}
