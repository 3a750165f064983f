/*
 * Holds shared, prebuilt Click actions that all use layer1 home_live_big, the default page and the
 * home section. Callers send them as they are, or copy them through newBuilder.
 */
package net.daum.android.daum.tiara

object BigLiveTiara {
    val title = ActionBuilder("빅자동재생_타이틀", "home_live_big", "title").build()
    val collapse = ActionBuilder("빅자동재생_접기", "home_live_big", "close").build()
    val expand = ActionBuilder("빅자동재생_열기", "home_live_big", "open").build()
    /**
     * A fourth argument fills layer3, naming the view first and then the control.
     */
    val coverPlay = ActionBuilder("빅자동재생_커버뷰_재생", "home_live_big", "cover_view", "play").build()
    val play = ActionBuilder("빅자동재생_재생뷰_재생", "home_live_big", "play_view", "play").build()
    val pause = ActionBuilder("빅자동재생_재생뷰_일시정지", "home_live_big", "play_view", "pause").build()
    val minimize = ActionBuilder("빅자동재생_재생뷰_플로팅 플레이어로 전환", "home_live_big", "play_view", "to_floating").build()
    val volumeOn = ActionBuilder("빅자동재생_재생뷰_볼륨 on", "home_live_big", "play_view", "volume_on").build()
    val volumeOff = ActionBuilder("빅자동재생_재생뷰_볼륨 off", "home_live_big", "play_view", "volume_off").build()
    val liveItem = ActionBuilder("빅자동재생_스와이프 목록 썸네일 아이템", "home_live_big", "live_item").build()
}
