/*
 * Names four playback types that the player view code can tell apart.
 */
package com.kakao.tv.player.view.data

enum class PlayingType {
    VOD,
    FULL_VOD,
    LIVE,
    LIVE_REPLAY;
}
