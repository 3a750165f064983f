/*
 * Holds ready-built entries for the player_floating area. Unlike most objects here, each entry
 * calls build() on its ActionBuilder directly instead of wrapping the builder in Action. That
 * makes these values whatever build() returns.
 */
package net.daum.android.daum.core.log.tiara

object MiniPlayerTiara {
    val toFullPlayerAction = ActionBuilder("플로팅 플레이어_풀플레이어 전환", "player_floating", "to_fullplayer").build()
    val playAction = ActionBuilder("플로팅 플레이어_재생", "player_floating", "play").build()
    val pauseAction = ActionBuilder("플로팅 플레이어_일시정지", "player_floating", "pause").build()
    val closeAction = ActionBuilder("플로팅 플레이어_닫기", "player_floating", "close").build()
    val closeBySwipeAction = ActionBuilder("플로팅 플레이어_스와이프로 닫기 ", "player_floating", "close_by_swipe").build()
}
