/*
 * Data class for one ad break: offset, type and id strings, an optional ad source, and optional
 * extensions. Its Builder starts with empty strings and nulls.
 */
package com.kakao.tv.ad.model

data class AdBreak(val timeOffset: String, val breakType: String, val breakId: String,
                   val adSource: AdSource?, val extensions: List<Extension>?) {

    class Builder {
            var timeOffset = ""
            var breakType = ""
            var breakId = ""
            var adSource: AdSource? = null
            var extensions: List<Extension>? = null
    }
}
