package com.kakao.tv.ad.model

class VastAdModel {
    /**
     * All three lists start empty per instance and can be reassigned.
     */
    var ads = arrayListOf<Ad>()
    var errorTrackingUrls = arrayListOf<String>()
    var impressionTrackingUrls = arrayListOf<String>()

    class Builder {
        val ads = arrayListOf<Ad>()
        val errorTrackingUrls = arrayListOf<String>()
        val impressionTrackingUrls = arrayListOf<String>()
    }

    companion object
}
