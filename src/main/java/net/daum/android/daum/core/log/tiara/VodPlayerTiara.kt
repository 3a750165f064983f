/*
 * Defines the VOD player's log actions, each made by calling build on an ActionBuilder instead of
 * wrapping it in Action as the neighbouring files do. Only startAction passes a type,
 * Type.PageView, by name. The rest use the player_vod section followed by one or two strings
 * naming the area and the action. Several areas share action names, such as autoplay off and on in
 * both tabs, and auto versus item for program and related videos.
 */
package net.daum.android.daum.core.log.tiara

import net.daum.android.daum.tiara.Type

object VodPlayerTiara {
    /**
     * Given only a label and the named type, so it carries no section or action strings.
     */
    val startAction = ActionBuilder(
        "VOD플레이어_진입",
        type = Type.PageView
    ).build()

    val retryAction = ActionBuilder(
        "VOD플레이어_오류발생 다시시도",
        "player_vod",
        "retry"
    ).build()

    /**
     * Covers switching the playback area to the floating player, under the play_view area.
     */
    val toFloatingAction = ActionBuilder(
        "VOD플레이어_재생영역_플로팅 플레이어로 전환",
        "player_vod",
        "play_view",
        "to_floating"
    ).build()

    val commentAction = ActionBuilder(
        "VOD플레이어_댓글",
        "player_vod",
        "comment"
    ).build()

    /**
     * program_tab and recommend_tab share the action names tab, autoplay_off and autoplay_on, so
     * only the third string tells them apart.
     */
    val programTabAction = ActionBuilder(
        "VOD플레이어_프로그램 탭_선택",
        "player_vod",
        "program_tab",
        "tab"
    ).build()

    val programTabAutoplayOffAction = ActionBuilder(
        "VOD플레이어_프로그램 탭_자동재생 끄기",
        "player_vod",
        "program_tab",
        "autoplay_off"
    ).build()

    val programTabAutoplayOnAction = ActionBuilder(
        "VOD플레이어_프로그램 탭_자동재생 켜기",
        "player_vod",
        "program_tab",
        "autoplay_on"
    ).build()

    val programTabListPrevAction = ActionBuilder(
        "VOD플레이어_프로그램 탭_이전 영상",
        "player_vod",
        "program_tab",
        "list_prev"
    ).build()

    val programTabListNextAction = ActionBuilder(
        "VOD플레이어_프로그램 탭_다음 영상",
        "player_vod",
        "program_tab",
        "list_next"
    ).build()

    val programTabProgramHomeAction = ActionBuilder(
        "VOD플레이어_프로그램 탭_프로그램홈(타이틀 및 썸네일)",
        "player_vod",
        "program_tab",
        "program_home"
    ).build()

    val recommendTabAction = ActionBuilder(
        "VOD플레이어_추천 탭_선택",
        "player_vod",
        "recommend_tab",
        "tab"
    ).build()

    val recommendTabAutoplayOffAction = ActionBuilder(
        "VOD플레이어_추천 탭_자동재생 끄기",
        "player_vod",
        "recommend_tab",
        "autoplay_off"
    ).build()

    val recommendTabAutoplayOnAction = ActionBuilder(
        "VOD플레이어_추천 탭_자동재생 켜기",
        "player_vod",
        "recommend_tab",
        "autoplay_on"
    ).build()

    /**
     * kakaotv_home appears only under the recommend tab, just as program_home appears only under
     * the program tab.
     */
    val recommendTabKakaoTvHomeAction = ActionBuilder(
        "VOD플레이어_추천 탭_카카오TV 홈",
        "player_vod",
        "recommend_tab",
        "kakaotv_home"
    ).build()

    /**
     * auto marks a video started by autoplay and item one the user picked; program and related use
     * the same pair.
     */
    val programAutoAction = ActionBuilder(
        "VOD플레이어_프로그램 영상_자동재생됨",
        "player_vod",
        "program",
        "auto"
    ).build()

    val programItemAction = ActionBuilder(
        "VOD플레이어_프로그램 영상_사용자 선택 아이템",
        "player_vod",
        "program",
        "item"
    ).build()

    val relatedAutoAction = ActionBuilder(
        "VOD플레이어_추천 영상_자동재생됨",
        "player_vod",
        "related",
        "auto"
    ).build()

    val relatedItemAction = ActionBuilder(
        "VOD플레이어_추천 영상_사용자 선택 아이템",
        "player_vod",
        "related",
        "item"
    ).build()
}
