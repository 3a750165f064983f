/*
 * Collects the Actions for the home header: logo, search window, side menu, alarm list, shorts,
 * home editing, the special background logo in several sizes, and four guide tooltips. Every entry
 * is built with named arguments. Some set actionKind to the Tiara library's
 * ActionKind.ClickContent, and the rest leave ActionBuilder's default. homeEditOpen uses section
 * home_category even though it sits in this header group.
 */
package net.daum.android.daum.core.log.tiara

import com.kakao.tiara.data.ActionKind

object HomeHeaderTiara {
    /**
     * The logo tap is logged under component search with property logo, not under the logo
     * component that the background entries below use.
     */
    val logo: Action = Action(ActionBuilder(
        description = "헤더_로고",
        section = "home_header",
        component = "search",
        property = "logo"
    ))

    /**
     * This entry is private and uses build() instead of Action(...). Its declared type shows that
     * both forms produce an Action.
     */
    private val logoBg: Action = ActionBuilder(
        description = "헤더_스페셜 BG",
        section = "home_header",
        component = "logo",
        property = "bg"
    ).build()

    val searchWindowOpen: Action = Action(ActionBuilder(
        description = "헤더_검색창_열기",
        section = "home_header",
        component = "search_window",
        property = "open"
    ))

    val sideMenuOpen: Action = Action(ActionBuilder(
        description = "헤더_사이드메뉴_열기",
        section = "home_header",
        component = "rightside",
        property = "open"
    ))

    /**
     * There is no property here, so component push alone identifies the alarm list. The kind is
     * set to ClickContent.
     */
    val alarmListOpen: Action = Action(ActionBuilder(
        description = "알림_목록 열기",
        section = "home_header",
        component = "push",
        actionKind = ActionKind.ClickContent
    ))

    val shortsOpen: Action = Action(ActionBuilder(
        description = "숏폼_열기",
        section = "home_header",
        component = "shorts",
        actionKind = ActionKind.ClickContent
    ))

    val homeEditOpen: Action = Action(ActionBuilder(
        description = "홈편집_열기",
        section = "home_category",
        component = "category_edit",
        property = "open"
    ))

    /**
     * The background logo has M and L sizes, which differ only by property (bg_m versus bg_l)
     * under the same logo component.
     */
    val logoBgM: Action = Action(ActionBuilder(
        description = "헤더_스페셜 BG_M사이즈",
        section = "home_header",
        component = "logo",
        property = "bg_m",
        actionKind = ActionKind.ClickContent
    ))

    val logoBgL: Action = Action(ActionBuilder(
        description = "헤더_스페셜 BG_L사이즈",
        section = "home_header",
        component = "logo",
        property = "bg_l",
        actionKind = ActionKind.ClickContent
    ))

    /**
     * The tooltip entries share component tooltip and differ only by property. Each property
     * reuses the name of its target: push, shorts, rightside or center.
     */
    val tooltipAlarm: Action = Action(ActionBuilder(
        description = "헤더_안내툴팁_알림",
        section = "home_header",
        component = "tooltip",
        property = "push",
        actionKind = ActionKind.ClickContent
    ))

    val tooltipShorts: Action = Action(ActionBuilder(
        description = "헤더_안내툴팁_숏폼",
        section = "home_header",
        component = "tooltip",
        property = "shorts",
        actionKind = ActionKind.ClickContent
    ))

    val tooltipSideMenu: Action = Action(ActionBuilder(
        description = "헤더_안내툴팁_사이드메뉴",
        section = "home_header",
        component = "tooltip",
        property = "rightside",
        actionKind = ActionKind.ClickContent
    ))

    val tooltipCenter: Action = Action(ActionBuilder(
        description = "헤더_안내툴팁_CENTER",
        section = "home_header",
        component = "tooltip",
        property = "center",
        actionKind = ActionKind.ClickContent
    ))
}
