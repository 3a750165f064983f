/*
 * Fixed log actions for the side menu and the home category editor, created once on first access
 * to the object and shared by every caller. Unlike the settings actions, they use section,
 * section2 and metaSection instead of layers. Most of them use section "home_side". The close
 * action uses "side" and the category editor uses "home_category". Where metaSection is set, it
 * names the choice made within section2.
 */
package net.daum.android.daum.core.log.tiara

object SideMenuTiara {
    /**
     * This is the only action here with section "side" rather than "home_side".
     */
    val closeAction = Action(
        ActionBuilder(
            name = "사이드_닫기",
            section = "side",
            section2 = "close"
        )
    )

    val settingAction = Action(
        ActionBuilder(
            name = "사이드_앱설정",
            section = "home_side",
            section2 = "setting"
        )
    )

    /**
     * Confirm and reset share section and section2, so only metaSection ("close" or "reset") tells
     * them apart in the logs.
     */
    val categoryEditConfirmAction = Action(
        ActionBuilder(
            name = "홈편집_확인",
            section = "home_category",
            section2 = "category_edit",
            metaSection = "close"
        )
    )

    val categoryEditResetAction = Action(
        ActionBuilder(
            name = "홈편집_순서초기화",
            section = "home_category",
            section2 = "category_edit",
            metaSection = "reset"
        )
    )

    /**
     * Opening the font panel and choosing big or small all share section2 "font". metaSection
     * "open", "big" or "small" tells them apart.
     */
    val fontSizeOpenAction = Action(
        ActionBuilder(
            name = "사이드_홈화면글자크기조절_열기",
            section = "home_side",
            section2 = "font",
            metaSection = "open"
        )
    )

    val fontSizeBigAction = Action(
        ActionBuilder(
            name = "사이드_글자크기_크게",
            section = "home_side",
            section2 = "font",
            metaSection = "big",
        )
    )

    val fontSizeSmallAction = Action(
        ActionBuilder(
            name = "사이드_글자크기_작게",
            section = "home_side",
            section2 = "font",
            metaSection = "small",
        )
    )

    val profileLoginAction = Action(
        ActionBuilder(
            name = "사이드_프로필영역_로그인",
            section = "home_side",
            section2 = "profile",
            metaSection = "login",
        )
    )

    val profileMoreAction = Action(
        ActionBuilder(
            name = "사이드_프로필영역_더보기(닉네임)",
            section = "home_side",
            section2 = "profile",
            metaSection = "more",
        )
    )

    val zzimAction = Action(
        ActionBuilder(
            name = "사이드_찜 바로가기",
            section = "home_side",
            section2 = "zzim"
        )
    )

    /**
     * Created through build() rather than the Action constructor that most fields here use, like
     * loginInfoAction in settings.
     */
    val notificationAction = ActionBuilder(
        name = "사이드_알림 바로가기",
        section = "home_side",
        section2 = "push"
    ).build()

    val cafeAction = Action(
        ActionBuilder(
            name = "사이드_카페 바로가기",
            section = "home_side",
            section2 = "cafe"
        )
    )

    val mailAction = Action(
        ActionBuilder(
            name = "사이드_메일 바로가기",
            section = "home_side",
            section2 = "mail"
        )
    )

    /**
     * Both name and metaSection hold a "%s" placeholder that this object stores as-is, in one
     * instance shared by every service icon.
     */
    val serviceIconAction = Action(
        ActionBuilder(
            name = "사이드_서비스 바로가기_%s",
            section = "home_side",
            section2 = "svc_icon",
            metaSection = "%s",
        )
    )

    /**
     * metaSection is the fixed "item", so every most-visited entry logs identical values.
     */
    val mostVisitedItemAction = Action(
        ActionBuilder(
            name = "사이드_자주가는사이트_아이템",
            section = "home_side",
            section2 = "most_visited_site",
            metaSection = "item",
        )
    )

    val urlInputAction = Action(
        ActionBuilder(
            name = "사이드_사이트이동",
            section = "home_side",
            section2 = "url_input",
        )
    )

    val noticeAction = Action(
        ActionBuilder(
            name = "사이드_공지사항",
            section = "home_side",
            section2 = "notice"
        )
    )

    /**
     * This sits directly under section2 "login". It is separate from profileLoginAction, which
     * logs section2 "profile" with metaSection "login".
     */
    val loginAction = Action(
        ActionBuilder(
            name = "사이드_로그인",
            section = "home_side",
            section2 = "login"
        )
    )

    val logoutAction = Action(
        ActionBuilder(
            name = "사이드_로그아웃",
            section = "home_side",
            section2 = "logout"
        )
    )
}
