package com.kakao.tv.player.view.player

/**
 * When a player may start playing by itself: always, only on Wi-Fi, or never.
 */
enum class PlaybackPolicy {
    ALWAYS,
    ONLY_WIFI,
    NEVER
}
