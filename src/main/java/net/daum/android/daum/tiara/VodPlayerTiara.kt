/*
 * Defines the VOD player's tracking actions, each built once when the object is first accessed.
 * pageView passes only a page label and Type.PageView. Every other action shares the "player_vod"
 * section and is told apart by layer1, the area (retry, play_view, comment, program_tab,
 * recommend_tab, program, related), and for most also by layer2, the control or item. The readable
 * page label mirrors the same area and control in Korean.
 */
package net.daum.android.daum.tiara

object VodPlayerTiara { // VOD플레이어

    /**
     * Shared by every action here except pageView.
     */
    private const val section = "player_vod"

    /**
     * Only action with an explicit type and no section or layers.
     */
    val pageView = ActionBuilder(page = "VOD플레이어_진입", type = Type.PageView).build()

    val retry = ActionBuilder(
        page = "VOD플레이어_오류발생 다시시도", section = section, layer1 = "retry"
    ).build()
    val minimize = ActionBuilder(
        page =  "VOD플레이어_재생영역_플로팅 플레이어로 전환", section = section, layer1 = "play_view", layer2 = "to_floating"
    ).build()

    val comment = ActionBuilder(
        page =  "VOD플레이어_댓글", section = section, layer1 = "comment"
    ).build()

    /**
     * layer2 "tab" marks selecting the tab itself; the other program_tab entries are controls
     * inside it.
     */
    val programTab = ActionBuilder(
        page = "VOD플레이어_프로그램 탭_선택", section = section, layer1 = "program_tab", layer2 = "tab"
    ).build()

    val programAutoPlayOff = ActionBuilder(
        page = "VOD플레이어_프로그램 탭_자동재생 끄기", section = section, layer1 = "program_tab", layer2 = "autoplay_off"
    ).build()

    val programAutoPlayOn = ActionBuilder(
        page = "VOD플레이어_프로그램 탭_자동재생 켜기", section = section, layer1 = "program_tab", layer2 = "autoplay_on"
    ).build()

    val programListPrev = ActionBuilder(
        page = "VOD플레이어_프로그램 탭_이전 영상", section = section, layer1 = "program_tab", layer2 = "list_prev"
    ).build()

    val programListNext = ActionBuilder(
        page = "VOD플레이어_프로그램 탭_다음 영상", section = section, layer1 = "program_tab", layer2 = "list_next"
    ).build()

    val programHome = ActionBuilder(
        page = "VOD플레이어_프로그램 탭_프로그램홈(타이틀 및 썸네일)", section = section, layer1 = "program_tab", layer2 = "program_home"
    ).build()

    /**
     * Same split as the program tab: "tab" for selecting it, other layer2 values for its controls.
     */
    val recommendTab = ActionBuilder(
        page = "VOD플레이어_추천 탭_선택", section = section, layer1 = "recommend_tab", layer2 = "tab"
    ).build()

    val recommendAutoPlayOff = ActionBuilder(
        page = "VOD플레이어_추천 탭_자동재생 끄기", section = section, layer1 = "recommend_tab", layer2 = "autoplay_off"
    ).build()

    val recommendAutoPlayOn = ActionBuilder(
        page = "VOD플레이어_추천 탭_자동재생 켜기", section = section, layer1 = "recommend_tab", layer2 = "autoplay_on"
    ).build()

    val recommendKakaoTV = ActionBuilder(
        page = "VOD플레이어_추천 탭_카카오TV 홈", section = section, layer1 = "recommend_tab", layer2 = "kakaotv_home"
    ).build()

    /**
     * The auto and item pairs separate a video that played on its own from one the user picked,
     * for both the program and related lists.
     */
    val programItemAuto = ActionBuilder(
        page = "VOD플레이어_프로그램 영상_자동재생됨", section = section, layer1 = "program", layer2 = "auto"
    ).build()

    val programItem = ActionBuilder(
        page = "VOD플레이어_프로그램 영상_사용자 선택 아이템", section = section, layer1 = "program", layer2 = "item"
    ).build()

    val relatedItemAuto = ActionBuilder(
        page = "VOD플레이어_추천 영상_자동재생됨", section = section, layer1 = "related", layer2 = "auto"
    ).build()

    val relatedItem = ActionBuilder(
        page = "VOD플레이어_추천 영상_사용자 선택 아이템", section = section, layer1 = "related", layer2 = "item"
    ).build()
}
