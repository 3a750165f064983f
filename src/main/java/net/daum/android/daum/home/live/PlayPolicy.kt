package net.daum.android.daum.home.live

/**
 * Four constants with no behavior: Never, AutoPlay, Play and Scroll, in that order.
 */
enum class PlayPolicy {
    Never, AutoPlay, Play, Scroll
}
