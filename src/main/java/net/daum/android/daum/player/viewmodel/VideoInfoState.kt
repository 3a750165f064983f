/*
 * The kind of video playing; the live-talk editor stays hidden for VOD.
 */
package net.daum.android.daum.player.viewmodel

enum class VideoInfoState {
    VOD,
    LIVE
}
