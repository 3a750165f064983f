package com.kakao.tv.ad.model

/**
 * One <Ad> of a VAST document: its creatives and its error and impression tracking URLs.
 */
class VastAdModel(builder: Builder) {
    /**
     * The builder's own lists; the ad manager removes each creative as it plays it.
     */
    val creatives = builder.creatives
    val errorTrackingUrls = builder.errorTrackingUrls
    val impressionTrackingUrls = builder.impressionTrackingUrls

    class Builder {
        val creatives = arrayListOf<Creative>()
        val errorTrackingUrls = arrayListOf<String>()
        val impressionTrackingUrls = arrayListOf<String>()
    }

    companion object
}
