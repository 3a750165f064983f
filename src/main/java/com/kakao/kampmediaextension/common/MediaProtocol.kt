/*
 * Streaming protocols, each paired with a type string equal to its name in lowercase.
 */
package com.kakao.kampmediaextension.common

/**
 * Names match their type strings uppercased, which MediaProtocolAdapter relies on when it calls
 * valueOf.
 */
enum class MediaProtocol(private val type: String) {
    NPP("npp"),
    MP4("mp4"),
    HLS("hls"),
    LL_HLS("ll_hls"),
    DASH("dash"),
    LL_DASH("ll_dash"),
    SS("ss"),
    RTMP("rtmp"),
    KAPS("kaps"),
    UNKNOWN("unknown");

    companion object
}
