/*
 * VMAP model with optional pre-roll and post-roll breaks, a list of mid-roll breaks, and
 * extensions. The pre-roll and post-roll can be reassigned after construction.
 */
package com.kakao.tv.ad.model

data class VMapModel(
        var preRoll: AdBreak?,
        val midRollList: List<AdBreak>,
        var postRoll: AdBreak?,
        val extensions: MutableList<Extension>
) {

    class Builder {
        var preRoll: AdBreak? = null
        var postRoll: AdBreak? = null
        val midRollList = arrayListOf<AdBreak>()
        val extensions = arrayListOf<Extension>()
    }
}
