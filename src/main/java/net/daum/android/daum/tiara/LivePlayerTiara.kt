/*
 * Holds the prebuilt tracking actions for the live player screen: one page-view entry plus click
 * events for the player, its live talk tab and its channel tab. Every click entry passes
 * "player_live" as its second argument. Tab-scoped entries add a third argument naming the tab and
 * a fourth naming the control.
 */
package net.daum.android.daum.tiara

object LivePlayerTiara {
    /**
     * This is the only entry here given Type.PageView, and it passes nothing besides the label.
     */
    val pageView = ActionBuilder("LIVE 플레이어_진입", type = Type.PageView).build()
    val retry = ActionBuilder("LIVE 플레이어_오류발생 다시시도", "player_live", "retry").build()
    val minimize = ActionBuilder("LIVE 플레이어_재생영역_플로팅 플레이어로 전환", "player_live", "play_view", "to_floating").build()
    val goToChannel = ActionBuilder("LIVE 플레이어_채널홈(채널 타이틀 및 썸네일)", "player_live", "channel_home").build()
    val liveTalkTab = ActionBuilder("LIVE 플레이어_라이브톡 탭_선택", "player_live", "livetalk_tab", "tab").build()
    val liveTalkRefresh = ActionBuilder("LIVE 플레이어_라이브톡 탭_새로고침", "player_live", "livetalk_tab", "refresh").build()
    val liveTalkAutoRefresh = ActionBuilder("LIVE 플레이어_라이브톡 탭_자동새로고침 on_off", "player_live", "livetalk_tab", "auto_refresh").build()
    val liveTalkInput = ActionBuilder("LIVE 플레이어_라이브톡 탭_댓글 등록", "player_live", "livetalk_tab", "input").build()
    val liveTalkDelete = ActionBuilder("LIVE 플레이어_라이브톡 탭_댓글 삭제", "player_live", "livetalk_tab", "delete").build()
    val liveTalkReport = ActionBuilder("LIVE 플레이어_라이브톡 탭_댓글 신고(롱프레스)", "player_live", "livetalk_tab", "report").build()
    val liveTalkMore = ActionBuilder("LIVE 플레이어_라이브톡 탭_댓글더보기", "player_live", "livetalk_tab", "more").build()
    val liveTalkToTop = ActionBuilder("LIVE 플레이어_라이브톡 탭_맨위로", "player_live", "livetalk_tab", "top").build()
    val channelTab = ActionBuilder("LIVE 플레이어_채널 탭_선택", "player_live", "channel_tab", "tab").build()
    val channelHome = ActionBuilder("LIVE 플레이어_채널 탭_채널홈(채널 타이틀 및 썸네일)", "player_live", "channel_tab", "channel_home").build()
    /**
     * Unlike the tab entries above, the two list-item entries pass just three arguments, with no
     * tab segment.
     */
    val channelVodItem = ActionBuilder("LIVE 플레이어_채널 영상 목록 아이템", "player_live", "channel_item").build()
    val channelLiveItem = ActionBuilder("LIVE 플레이어_라이브 영상 목록 아이템", "player_live", "live_item").build()
}
