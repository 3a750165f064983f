/*
 * Holds an image banner, a text banner and a click-through URL read once from a Builder. Later
 * reassignments on the builder do not change it.
 */
package com.kakao.tv.ad.model

class CreativeExtension(builder: Builder) {
    val imageBanner = builder.imageBanner
    val textBanner = builder.textBanner
    val clickThroughUrl = builder.clickThroughUrl

    class Builder {
        var imageBanner: ADBanner? = null
        var textBanner: ADBanner? = null
        var clickThroughUrl: String? = null
    }

    companion object
}
