package com.kakao.tv.ad.model

/**
 * Reads the builder once. Reassigning builder fields afterwards does not change this instance.
 */
class AdSource(builder: Builder) {
    val adTagUri = builder.adTagUri
    val vastAdData = builder.vastAdData

    class Builder {
            var adTagUri: AdTagUri? = null
            var vastAdData: VastAdData? = null
    }

    companion object
}
