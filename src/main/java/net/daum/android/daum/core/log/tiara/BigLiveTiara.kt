/*
 * Holds ready-made Actions for the big auto-play live area. Each sits under layer1 home_live_big
 * and uses the default page, section, Click type and main tracker. Every entry has non-empty
 * layers, so each carries a Click built from them. They are built once, when the object is first
 * used. Callers that need formatting or extra props can call build to get a fresh ActionBuilder
 * instead of changing these.
 */
package net.daum.android.daum.core.log.tiara

object BigLiveTiara {
    val titleClick: Action = Action(ActionBuilder("빅자동재생_타이틀", "home_live_big", "title"))
    val closeClick: Action = Action(ActionBuilder("빅자동재생_접기", "home_live_big", "close"))
    val openClick: Action = Action(ActionBuilder("빅자동재생_열기", "home_live_big", "open"))
    val coverViewPlay: Action =
        Action(ActionBuilder("빅자동재생_커버뷰_재생", "home_live_big", "cover_view", "play"))
    val playViewPlay: Action =
        Action(ActionBuilder("빅자동재생_재생뷰_재생", "home_live_big", "play_view", "play"))
    val playViewPause: Action =
        Action(ActionBuilder("빅자동재생_재생뷰_일시정지", "home_live_big", "play_view", "pause"))
    val playViewToFloating: Action = Action(
        ActionBuilder(
            "빅자동재생_재생뷰_플로팅 플레이어로 전환",
            "home_live_big",
            "play_view",
            "to_floating"
        )
    )
    val playViewVolumeOn: Action =
        Action(ActionBuilder("빅자동재생_재생뷰_볼륨 on", "home_live_big", "play_view", "volume_on"))
    val playViewVolumeOff: Action = Action(
        ActionBuilder(
            "빅자동재생_재생뷰_볼륨 off",
            "home_live_big",
            "play_view",
            "volume_off"
        )
    )
    val playViewToFullPlayer: Action = Action(
        ActionBuilder(
            "빅자동재생_재생뷰_풀플레이어 전환",
            "home_live_big",
            "play_view",
            "to_fullplayer"
        )
    )

    /**
     * Like the first three entries, this one has no layer3, so its Click carries only two layers.
     */
    val liveItem: Action =
        Action(ActionBuilder("빅자동재생_스와이프 목록 썸네일 아이템", "home_live_big", "live_item"))
}
