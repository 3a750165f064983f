package com.kakao.tv.ad.model

class VastModel(builder: Builder) {
    /**
     * Holds the builder's own list, so later additions to builder.ads also appear here.
     */
    val ads = builder.ads

    class Builder {
        val ads = arrayListOf<Ad>()
    }

    companion object
}
