/*
 * Defines actions for the floating player, all tagged "player_floating". Closing by button and
 * closing by swipe are separate entries with different last arguments.
 */
package net.daum.android.daum.tiara

object MiniPlayerTiara {
    val maximize = ActionBuilder("플로팅 플레이어_풀플레이어 전환", "player_floating", "to_fullplayer").build()
    val play = ActionBuilder("플로팅 플레이어_재생", "player_floating", "play").build()
    val pause = ActionBuilder("플로팅 플레이어_일시정지", "player_floating", "pause").build()
    val close = ActionBuilder("플로팅 플레이어_닫기", "player_floating", "close").build()
    val swipeToClose = ActionBuilder("플로팅 플레이어_스와이프로 닫기 ", "player_floating", "close_by_swipe").build()
}
