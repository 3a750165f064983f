/*
 * Defines one prebuilt value for each side-menu interaction. Each value comes from passing a
 * title, a device target, a component and sometimes an option to ActionBuilder, then calling
 * build() right away. Kotlin builds them all together, in declaration order, the first time the
 * object is accessed, and callers then reuse those same instances. None of these calls passes a
 * tracker, so ActionBuilder's default tracker applies to all of them.
 */
package net.daum.android.daum.tiara

object SideMenuTiara {

    /**
     * Unlike every other entry in this object, close reports deviceTarget "side" rather than
     * "home_side", so it is grouped apart from them.
     */
    val close = ActionBuilder(
        title = "사이드_닫기",
        deviceTarget = "side",
        deviceComp = "close"
    ).build()

    val setting = ActionBuilder(
        title = "사이드_앱설정",
        deviceTarget = "home_side",
        deviceComp = "setting"
    ).build()

    /**
     * categoryEdit, categoryEditClose and categoryEditReset share the same target and component,
     * so only deviceOptionData ("open", "close", "reset") tells the three apart.
     */
    val categoryEdit = ActionBuilder(
        title = "사이드_홈편집_열기",
        deviceTarget = "home_side",
        deviceComp = "category_edit",
        deviceOptionData = "open"
    ).build()

    val categoryEditClose = ActionBuilder(
        title = "사이드_홈편집_확인",
        deviceTarget = "home_side",
        deviceComp = "category_edit",
        deviceOptionData = "close"
    ).build()

    val categoryEditReset = ActionBuilder(
        title = "사이드_홈편집_순서초기화",
        deviceTarget = "home_side",
        deviceComp = "category_edit",
        deviceOptionData = "reset"
    ).build()

    /**
     * The three font entries share the "font" component and differ only by option: "open" for the
     * size panel, then "big" or "small" for each step.
     */
    val fontSize = ActionBuilder(
        title = "사이드_홈화면글자크기조절_열기",
        deviceTarget = "home_side",
        deviceComp = "font",
        deviceOptionData = "open"
    ).build()

    val fontSizeBig = ActionBuilder(
        title = "사이드_글자크기_크게",
        deviceTarget = "home_side",
        deviceComp = "font",
        deviceOptionData = "big"
    ).build()

    val fontSizeSmall = ActionBuilder(
        title = "사이드_글자크기_작게",
        deviceTarget = "home_side",
        deviceComp = "font",
        deviceOptionData = "small"
    ).build()

    /**
     * The profile entries share the "profile" component and are told apart by option, so a login
     * from the profile area stays separate from the plain login entry further down.
     */
    val profileLogin = ActionBuilder(
        title = "사이드_프로필영역_로그인",
        deviceTarget = "home_side",
        deviceComp = "profile",
        deviceOptionData = "login"
    ).build()

    val profileMore = ActionBuilder(
        title = "사이드_프로필영역_더보기(닉네임)",
        deviceTarget = "home_side",
        deviceComp = "profile",
        deviceOptionData = "more"
    ).build()

    val profileIntegrate = ActionBuilder(
        title = "사이드_프로필영역_계정통합",
        deviceTarget = "home_side",
        deviceComp = "profile",
        deviceOptionData = " id_integrate"
    ).build()

    /**
     * zzim, push, cafe and mail leave out deviceOptionData, so ActionBuilder's default fills it,
     * and only deviceComp distinguishes these shortcuts.
     */
    val zzim = ActionBuilder(
        title = "사이드_찜 바로가기",
        deviceTarget = "home_side",
        deviceComp = "zzim"
    ).build()

    val push = ActionBuilder(
        title = "사이드_알림 바로가기",
        deviceTarget = "home_side",
        deviceComp = "push"
    ).build()

    val cafe = ActionBuilder(
        title = "사이드_카페 바로가기",
        deviceTarget = "home_side",
        deviceComp = "cafe"
    ).build()

    val mail = ActionBuilder(
        title = "사이드_메일 바로가기",
        deviceTarget = "home_side",
        deviceComp = "mail"
    ).build()

    /**
     * Both title and deviceOptionData hold a literal %s placeholder rather than a fixed service
     * name, so this single entry serves as a template that covers every service icon.
     */
    val serviceShortcut = ActionBuilder(
        title = "사이드_서비스 바로가기_%s",
        deviceTarget = "home_side",
        deviceComp = "svc_icon",
        deviceOptionData = "%s"
    ).build()

    /**
     * The info and item entries share the "most_visited_site" component and differ only by option.
     */
    val visitedSiteInfo = ActionBuilder(
        title = "사이드_자주가는사이트_안내",
        deviceTarget = "home_side",
        deviceComp = "most_visited_site",
        deviceOptionData = "info"
    ).build()

    val visitedSiteItem = ActionBuilder(
        title = "사이드_자주가는사이트_아이템",
        deviceTarget = "home_side",
        deviceComp = "most_visited_site",
        deviceOptionData = "item"
    ).build()

    val urlInput = ActionBuilder(
        title = "사이드_사이트이동",
        deviceTarget = "home_side",
        deviceComp = "url_input"
    ).build()

    val notice = ActionBuilder(
        title = "사이드_공지사항",
        deviceTarget = "home_side",
        deviceComp = "notice"
    ).build()

    val banner = ActionBuilder(
        title = "사이드_배너",
        deviceTarget = "home_side",
        deviceComp = "banner"
    ).build()

    /**
     * login and logout each have their own component and no option, unlike profileLogin, which
     * reuses the "profile" component with option "login".
     */
    val login = ActionBuilder(
        title = "사이드_로그인",
        deviceTarget = "home_side",
        deviceComp = "login"
    ).build()

    val logout = ActionBuilder(
        title = "사이드_로그아웃",
        deviceTarget = "home_side",
        deviceComp = "logout"
    ).build()
}
