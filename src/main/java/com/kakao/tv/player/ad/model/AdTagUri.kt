package com.kakao.tv.player.ad.model

/**
 * The <vmap:AdTagURI> of an ad break: the url of the VAST document that holds the break's ad.
 */
class AdTagUri private constructor(builder: Builder) {
    val adTagUri: String? = builder.adTagUri

    class Builder {
        var adTagUri: String? = null
            private set

        fun adTagUri(adTagUri: String?) = apply { this.adTagUri = adTagUri }
        fun build(): AdTagUri = AdTagUri(this)
    }
}
