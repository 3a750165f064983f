package com.kakao.tv.ad.model

class Linear {
    var skipOffset: SkipOffset? = null
    var duration: String? = null
    /**
     * Every collection starts empty per instance, so callers can iterate without null checks.
     */
    var mediaFiles = arrayListOf<MediaFile>()
    var clickThroughUrl: String? = null
    var clickTrackingUrls: List<String> = arrayListOf<String>()
    var trackingEvents = arrayListOf<Tracking>()
    var icons = arrayListOf<Icon>()

    class Builder {
        var skipOffset: SkipOffset? = null
        var duration: String? = null
        var clickThroughUrl: String? = null
        // val lists are filled in place. clickTrackingUrls is a var and is replaced whole.
        val mediaFiles = arrayListOf<MediaFile>()
        var clickTrackingUrls: List<String> = arrayListOf<String>()
        val trackingEvents = arrayListOf<Tracking>()
        val icons = arrayListOf<Icon>()
    }

    companion object
}
