package com.kakao.tv.ad.model

/**
 * The VAST document inlined in a VMAP ad source (<VASTAdData>).
 */
class VastAdData(builder: Builder) {
    val vastModel: VastModel? = builder.vastModel

    class Builder {
        var vastModel: VastModel? = null
    }

    companion object
}
