/*
 * Prebuilds every Action the live player logs: opening the player, retrying after an error,
 * switching to the floating player, channel home, the live-talk tab controls, the channel tab and
 * the two video lists. All of them use ActionBuilder(...).build(). Every entry except entrance
 * shares section player_live, and the entries are told apart by component and property.
 */
package net.daum.android.daum.core.log.tiara

object LivePlayerTiara {

    /**
     * This is the only entry with type = Type.PageView and no section or component. It records the
     * player being shown, not a tap on a control.
     */
    val entrance = ActionBuilder(
        description = "LIVE 플레이어_진입",
        type = Type.PageView
    ).build()

    val retry = ActionBuilder(
        description = "LIVE 플레이어_오류발생 다시시도",
        section = "player_live",
        component = "retry"
    ).build()

    val floating = ActionBuilder(
        description = "LIVE 플레이어_재생영역_플로팅 플레이어로 전환",
        section = "player_live",
        component = "play_view",
        property = "to_floating"
    ).build()

    val channelHome = ActionBuilder(
        description = "LIVE 플레이어_채널홈(채널 타이틀 및 썸네일)",
        section = "player_live",
        component = "channel_home"
    ).build()

    /**
     * The live-talk tab entries share component livetalk_tab and differ by property: tab, refresh,
     * auto_refresh, input, delete, report, more and top. auto_refresh is a single entry for both
     * on and off.
     */
    val tabSelect = ActionBuilder(
        description = "LIVE 플레이어_라이브톡 탭_선택",
        section = "player_live",
        component = "livetalk_tab",
        property = "tab"
    ).build()

    val tabRefresh = ActionBuilder(
        description = "LIVE 플레이어_라이브톡 탭_새로고침",
        section = "player_live",
        component = "livetalk_tab",
        property = "refresh"
    ).build()

    val tabAutoRefresh = ActionBuilder(
        description = "LIVE 플레이어_라이브톡 탭_자동새로고침 on_off",
        section = "player_live",
        component = "livetalk_tab",
        property = "auto_refresh"
    ).build()

    val tabInput = ActionBuilder(
        description = "LIVE 플레이어_라이브톡 탭_댓글 등록",
        section = "player_live",
        component = "livetalk_tab",
        property = "input"
    ).build()

    val tabDelete = ActionBuilder(
        description = "LIVE 플레이어_라이브톡 탭_댓글 삭제",
        section = "player_live",
        component = "livetalk_tab",
        property = "delete"
    ).build()

    val tabReport = ActionBuilder(
        description = "LIVE 플레이어_라이브톡 탭_댓글 신고(롱프레스)",
        section = "player_live",
        component = "livetalk_tab",
        property = "report"
    ).build()

    val moreComment = ActionBuilder(
        description = "LIVE 플레이어_라이브톡 탭_댓글더보기",
        section = "player_live",
        component = "livetalk_tab",
        property = "more"
    ).build()

    val top = ActionBuilder(
        description = "LIVE 플레이어_라이브톡 탭_맨위로",
        section = "player_live",
        component = "livetalk_tab",
        property = "top"
    ).build()

    /**
     * The channel tab reuses the property values tab and channel_home. Only component channel_tab
     * keeps these apart from the live-talk tab and from the top-level channelHome.
     */
    val channelTabSelect = ActionBuilder(
        description = "LIVE 플레이어_채널 탭_선택",
        section = "player_live",
        component = "channel_tab",
        property = "tab"
    ).build()

    val channelTabHome = ActionBuilder(
        description = "LIVE 플레이어_채널 탭_채널홈(채널 타이틀 및 썸네일)",
        section = "player_live",
        component = "channel_tab",
        property = "channel_home"
    ).build()

    /**
     * Each list item carries only a component, channel_item or live_item. No property is set, so
     * these fields do not record which video was tapped.
     */
    val channelVodItem = ActionBuilder(
        description = "LIVE 플레이어_채널 영상 목록 아이템",
        section = "player_live",
        component = "channel_item"
    ).build()

    val channelLiveItem = ActionBuilder(
        description = "LIVE 플레이어_라이브 영상 목록 아이템",
        section = "player_live",
        component = "live_item"
    ).build()
}
