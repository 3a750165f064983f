/*
 * Defines click actions for the mini autoplay on the home screen, all tagged "home_live_mini".
 * Volume on and volume off are separate entries, not one toggle.
 */
package net.daum.android.daum.tiara

object MiniLiveTiara {
    val volumeOn = ActionBuilder("미니자동재생_볼륨 on", "home_live_mini", "volume_on").build()
    val volumeOff = ActionBuilder("미니자동재생_볼륨 off", "home_live_mini", "volume_off").build()
    val thumbnail = ActionBuilder("미니자동재생_썸네일", "home_live_mini", "thumbnail").build()
    val title = ActionBuilder("미니자동재생_정보", "home_live_mini", "title").build()
    val close = ActionBuilder("미니자동재생_닫기", "home_live_mini", "close").build()
}
