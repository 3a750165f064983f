package com.kakao.tv.ad.model

class VastModel(builder: Builder) {
    /**
     * Holds the builder's own list: the ad manager removes each ad as it plays it.
     */
    val vastAdModels = builder.vastAdModels

    class Builder {
        val vastAdModels = arrayListOf<VastAdModel>()
    }

    companion object
}
