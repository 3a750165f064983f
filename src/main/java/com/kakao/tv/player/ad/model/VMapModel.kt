/*
 * Bundles an ad break, ad source, ad tag URI and VAST model into read-only nullable properties.
 * Values are set on a mutable Builder through chained setters, each returning the builder. build
 * passes the builder to the constructor, whose init block copies the references once, so
 * reassigning a builder field afterwards leaves an already built model unchanged.
 */
package com.kakao.tv.player.ad.model

class VMapModel(builder: Builder) {
    val adBreak: AdBreak?
    val adsource: AdSource?
    val adTagUri: AdTagUri?
    val vastModel: VastModel?

    companion object {
        @JvmStatic
        fun builder(): Builder {

            return Builder()
        }
    }

    /**
     * Any setter that was never called leaves its property null.
     */
    init {
        adBreak = builder.adBreak
        adsource = builder.adsource
        adTagUri = builder.adTagUri
        vastModel = builder.vastModel
    }

    class Builder {
        var adBreak: AdBreak? = null
        var adsource: AdSource? = null
        var adTagUri: AdTagUri? = null
        var tagUri: String? = null
        var vastModel: VastModel? = null

        fun adBreak(adBreak: AdBreak?): Builder {
            this.adBreak = adBreak
            return this
        }

        fun adsource(adsource: AdSource?): Builder {
            this.adsource = adsource
            return this
        }

        fun adTagUri(adTagUri: AdTagUri?): Builder {
            this.adTagUri = adTagUri
            return this
        }

        fun tagUri(tagUri: String?): Builder {
            this.tagUri = tagUri
            return this
        }

        fun vastModel(vastModel: VastModel?): Builder {
            this.vastModel = vastModel
            return this
        }

        fun build(): VMapModel {

            return VMapModel(this)
        }
    }
}
