package com.kakao.tv.player.model.enums

/**
 * 비디오 각 영상 타입
 */
enum class VideoType {
    /* 클립영상 */
    CLIP,

    /* 풀영상 */
    FULL,

    /* 라이브 */
    LIVE,

    /* 쇼츠 */
    SHORT,

    /**
     * INVALID makes isVod, isLive and isFullVod all false.
     */
    INVALID;

    /**
     * Vod 영상인지 검사
     */
    @Suppress("unused")
    val isVod: Boolean
        get() = this == CLIP || this == SHORT || this == FULL

    /**
     * 라이브 영상인지 검사
     */
    @Suppress("unused")
    val isLive: Boolean
        get() = this == LIVE

    /**
     * 풀영상인지 검사
     */
    @Suppress("unused")
    val isFullVod: Boolean
        get() = this == FULL
}
