package com.kakao.tv.sis.network

import com.kakao.tv.player.model.enums.VideoType

enum class SisVideoType {
    CLIP,
    LIVE,
    FULL;

    /**
     * CLIP and FULL both map to CLIP, so only LIVE gives a live VideoType.
     */
    fun convert(): VideoType = when (this) {
        CLIP -> VideoType.CLIP
        LIVE -> VideoType.LIVE
        FULL -> VideoType.CLIP
    }
}
