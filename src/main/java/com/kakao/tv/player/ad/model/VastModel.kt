/*
 * Holds a mutable list of VAST ad models plus a banner and an ad count, built through a chained
 * Builder. The init block takes over the builder's list reference directly, so addVastADModel
 * appends to that same list.
 */
package com.kakao.tv.player.ad.model

class VastModel(builder: Builder) {
    val vastAdModels: MutableList<VastAdModel>
    val adBanner: ADBanner?
    val adCount: Int

    fun addVastADModel(vastAdModel: VastAdModel) {
        vastAdModels.add(vastAdModel)
    }

    class Builder {
        var vastAdModels: MutableList<VastAdModel> = ArrayList()
        var adBanner: ADBanner? = null
        var adCount = 0
        fun addVastAdModel(value: VastAdModel): Builder {
            vastAdModels.add(value)
            return this
        }

        /**
         * Replaces the list outright, dropping models added earlier through addVastAdModel;
         * adCount is set on its own and is never derived from the list size.
         */
        fun vastAdModels(value: MutableList<VastAdModel>): Builder {
            vastAdModels = value
            return this
        }

        fun adBanner(adBanner: ADBanner?): Builder {
            this.adBanner = adBanner
            return this
        }

        fun adCount(adCount: Int): Builder {
            this.adCount = adCount
            return this
        }

        fun build(): VastModel {
            return VastModel(this)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    init {
        vastAdModels = builder.vastAdModels
        adBanner = builder.adBanner
        adCount = builder.adCount
    }
}
