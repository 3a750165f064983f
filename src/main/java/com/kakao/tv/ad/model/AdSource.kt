/*
 * Holds an ad tag URI and inline VAST data, both nullable, read from a Builder once at
 * construction.
 */
package com.kakao.tv.ad.model

import com.kakao.tv.player.ad.model.AdTagUri

class AdSource(builder: Builder) {
    val adTagUri = builder.adTagUri
    val vastAdData = builder.vastAdData

    class Builder {
            var adTagUri: AdTagUri? = null
            var vastAdData: VastAdData? = null
    }

    companion object
}
