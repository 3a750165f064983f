package com.kakao.tv.ad.model

class VastAdData {
    /**
     * Null until assigned. Callers must handle the absence of a VAST model.
     */
    var vastModel: VastModel? = null

    class Builder {
        var vastModel: VastModel? = null
    }

    companion object
}
