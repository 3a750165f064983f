package com.kakao.tv.sis.network

import com.kakao.tv.player.model.enums.VideoType

enum class SisVideoType {
    CLIP,
    LIVE,
    FULL;

    /**
     * FULL maps to VOD just like CLIP, so only LIVE gives a live VideoType.
     */
    fun convert(): VideoType = when (this) {
        CLIP -> VideoType.VOD
        LIVE -> VideoType.LIVE
        FULL -> VideoType.VOD
    }
}
