package com.kakao.tv.ad.model

/**
 * One <Creative> of a VAST ad. Each instance starts with its own empty lists, never null ones.
 */
class Creative(builder: Builder) {
    val sequence: String? = builder.sequence
    val linear: Linear? = builder.linear
    val companionAds = builder.companionAds
    val nonLinearAds = builder.nonLinearAds
    val creativeExtensions = builder.creativeExtensions

    class Builder {
        var sequence: String? = null
        // These lists are val, so they are filled in place rather than replaced.
        val companionAds = arrayListOf<CompanionAd>()
        var linear: Linear? = null
        val nonLinearAds = arrayListOf<NonLinear>()
        val creativeExtensions = arrayListOf<CreativeExtension>()
    }

    companion object
}
