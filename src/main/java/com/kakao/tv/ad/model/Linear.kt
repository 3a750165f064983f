/*
 * Linear creative model with a skip offset, a duration string, media files, a click-through URL,
 * click tracking URLs, tracking events and icons. The no-argument constructor starts every list
 * empty. The builder constructor takes the builder's own list objects, so items added to the
 * builder afterwards appear in the Linear too.
 */
package com.kakao.tv.ad.model

import com.kakao.tv.player.ad.model.VastMediaFile

class Linear {
    var skipOffset: SkipOffset? = null
    var duration: String? = null
    var mediaFiles = arrayListOf<VastMediaFile>()
    var clickThroughUrl: String? = null
    var clickTrackingUrls: List<String> = arrayListOf<String>()
    var trackingEvents = arrayListOf<Tracking>()
    var icons = arrayListOf<Icon>()

    constructor()

    constructor(builder: Builder) {
        skipOffset = builder.skipOffset
        duration = builder.duration
        mediaFiles = builder.mediaFiles
        clickThroughUrl = builder.clickThroughUrl
        clickTrackingUrls = builder.clickTrackingUrls
        trackingEvents = builder.trackingEvents
        icons = builder.icons
    }

    class Builder {
        var skipOffset: SkipOffset? = null
        var duration: String? = null
        var clickThroughUrl: String? = null
        /**
         * The val fixes the list object, so callers fill it with add. By contrast,
         * clickTrackingUrls is replaced wholesale.
         */
        val mediaFiles = arrayListOf<VastMediaFile>()
        var clickTrackingUrls: List<String> = arrayListOf<String>()
        val trackingEvents = arrayListOf<Tracking>()
        val icons = arrayListOf<Icon>()
    }

    companion object
}
