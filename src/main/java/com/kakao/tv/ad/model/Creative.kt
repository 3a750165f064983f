package com.kakao.tv.ad.model

/**
 * Each instance starts with its own empty lists, never null ones.
 */
class Creative {
    var adId: String? = null
    var companionAds = arrayListOf<CompanionAd>()
    var linear: Linear? = null
    var trackingEvents = arrayListOf<Tracking>()
    var icons = arrayListOf<Icon>()

    class Builder {
        var adId: String? = null
        // These lists are val, so they are filled in place rather than replaced.
        val companionAds = arrayListOf<CompanionAd>()
        var linear: Linear? = null
        val trackingEvents = arrayListOf<Tracking>()
        val icons = arrayListOf<Icon>()
    }

    companion object
}
