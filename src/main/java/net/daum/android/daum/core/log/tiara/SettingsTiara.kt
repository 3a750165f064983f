package net.daum.android.daum.core.log.tiara

/**
 * Fixed log actions for the app settings screens. All of them share layer1 "setting". layer2
 * names the screen or option, and layer3, where set, names the choice made in it. The values
 * are created once, on first access to the object, and every caller shares them.
 */
object SettingsTiara {
    /**
     * Built by wrapping an ActionBuilder in Action. loginInfoAction and pushSettingOpenAction
     * below call build() on the builder instead.
     */
    val closeAction = Action(
        ActionBuilder(
            name = "앱설정_닫기",
            layer1 = "setting",
            layer2 = "close"
        )
    )

    /**
     * The type here is whatever build() returns, not Action. Switching to the Action(...) form may
     * change the type callers see.
     */
    val loginInfoAction = ActionBuilder(
        name = "앱설정_로그인 정보",
        layer1 = "setting",
        layer2 = "login"
    ).build()

    /**
     * A screen opened from settings logs layer2 with an "_open" suffix. Actions inside that
     * screen drop the suffix and put the option in layer3. For example, "privacy_open" is
     * followed by "privacy" with "search_keyword_on".
     */
    val privacyOpenAction = Action(
        ActionBuilder(
            name = "앱설정_개인정보설정",
            layer1 = "setting",
            layer2 = "privacy_open"
        )
    )

    /**
     * This action and searchKeywordOffAction differ only in name and layer3. Those two fields
     * are all that tells the on and off states apart in the logs.
     */
    val searchKeywordOnAction = Action(
        ActionBuilder(
            name = "앱설정_개인정보설정_검색어저장 on",
            layer1 = "setting",
            layer2 = "privacy",
            layer3 = "search_keyword_on"
        )
    )

    val searchKeywordOffAction = Action(
        ActionBuilder(
            name = "앱설정_개인정보설정_검색어저장 off",
            layer1 = "setting",
            layer2 = "privacy",
            layer3 = "search_keyword_off"
        )
    )

    val historyOnAction = Action(
        ActionBuilder(
            name = "앱설정_개인정보설정_방문기록저장 on",
            layer1 = "setting",
            layer2 = "privacy",
            layer3 = "history_on"
        )
    )

    val historyOffAction = Action(
        ActionBuilder(
            name = "앱설정_개인정보설정_방문기록저장 off",
            layer1 = "setting",
            layer2 = "privacy",
            layer3 = "history_off"
        )
    )

    /**
     * The same suffix rule applies one level down. "privacy_clear_open" opens this sub-screen, and
     * "privacy_clear" logs the action taken in it.
     */
    val clearHistoryOpenAction = Action(
        ActionBuilder(
            name = "앱설정_개인정보설정_사용기록지우기",
            layer1 = "setting",
            layer2 = "privacy_clear_open"
        )
    )

    val clearDataAction = Action(
        ActionBuilder(
            name = "앱설정_개인정보설정_사용기록지우기_지우기",
            layer1 = "setting",
            layer2 = "privacy_clear",
            layer3 = "clear_data"
        )
    )

    /**
     * Logged under layer2 "privacy" with no open action of its own, unlike the clear-history
     * sub-screen.
     */
    val downloadAction = Action(
        ActionBuilder(
            name = "앱설정_개인정보설정_다운로드파일관리",
            layer1 = "setting",
            layer2 = "privacy",
            layer3 = "download"
        )
    )

    val screenOpenAction = Action(
        ActionBuilder(
            name = "앰설정_화면설정",
            layer1 = "setting",
            layer2 = "screen_open"
        )
    )

    val systemModeAction = Action(
        ActionBuilder(
            name = "앱설정_화면설정_시스템 설정 모드",
            layer1 = "setting",
            layer2 = "screen",
            layer3 = "system"
        )
    )

    val lightModeAction = Action(
        ActionBuilder(
            name = "앱설정_화면설정_라이트모드",
            layer1 = "setting",
            layer2 = "screen",
            layer3 = "light"
        )
    )

    val darkModeAction = Action(
        ActionBuilder(
            name = "앱설정_화면설정_다크모드",
            layer1 = "setting",
            layer2 = "screen",
            layer3 = "dark"
        )
    )

    val pushSettingOpenAction = ActionBuilder(
        name = "앱설정_알림항목설정",
        layer1 = "setting",
        layer2 = "push_open"
    ).build()

    val pushSettingOpenButtonAction = Action(
        ActionBuilder(
            name = "앱설정_알림환경설정",
            layer1 = "setting",
            layer2 = "push_setting_open"
        )
    )

    val etiquetteOnAction = Action(
        ActionBuilder(
            name = "앱설정_알림환경설정_에티켓시간설정 on",
            layer1 = "setting",
            layer2 = "push_setting",
            layer3 = "etiquette_on"
        )
    )

    val etiquetteOffAction = Action(
        ActionBuilder(
            name = "앱설정_알림환경설정_에티켓시간설정 off",
            layer1 = "setting",
            layer2 = "push_setting",
            layer3 = "etiquette_off"
        )
    )

    /**
     * Here the on/off state sits in layer2 itself ("popup_on" / "popup_off") with no
     * layer3, unlike the privacy toggles. Grouping by layer2 therefore yields two distinct
     * values for this setting.
     */
    val popupOnAction = Action(
        ActionBuilder(
            name = "앱설정_팝업차단_on",
            layer1 = "setting",
            layer2 = "popup_on"
        )
    )

    val popupOffAction = Action(
        ActionBuilder(
            name = "앱설정_팝업차단_off",
            layer1 = "setting",
            layer2 = "popup_off"
        )
    )

    val encodingAction = Action(
        ActionBuilder(
            name = "앱설정_문자인코딩",
            layer1 = "setting",
            layer2 = "encording"
        )
    )

    /**
     * These are three mutually exclusive choices. Each has its own layer2 and none has a
     * layer3.
     */
    val mediaAutoplayAlwaysAction = Action(
        ActionBuilder(
            name = "앱설정_미디어자동재생_항상",
            layer1 = "setting",
            layer2 = "media_autoplay_always"
        )
    )

    val mediaAutoplayWifiAction = Action(
        ActionBuilder(
            name = "앱설정_미디어자동재생_wifi 연결",
            layer1 = "setting",
            layer2 = "media_autoplay_wifi"
        )
    )

    val mediaAutoplayNoAction = Action(
        ActionBuilder(
            name = "앱설정_미디어자동재생_사용안함",
            layer1 = "setting",
            layer2 = "media_autoplay_no"
        )
    )

    val locationOnAction = Action(
        ActionBuilder(
            name = "앱설정_위치정보사용 on",
            layer1 = "setting",
            layer2 = "location_on"
        )
    )

    val locationOffAction = Action(
        ActionBuilder(
            name = "앱설정_위치정보사용 off",
            layer1 = "setting",
            layer2 = "location_off"
        )
    )

    val simpleSearchOnAction = Action(
        ActionBuilder(
            name = "앱설정_간편검색설정 on",
            layer1 = "setting",
            layer2 = "simple_search_on"
        )
    )

    val simpleSearchOffAction = Action(
        ActionBuilder(
            name = "앱설정_간편검색설정 off",
            layer1 = "setting",
            layer2 = "simple_search_off"
        )
    )

    val appInfoOpenAction = Action(
        ActionBuilder(
            name = "앱설정_다음앱정보",
            layer1 = "setting",
            layer2 = "app_info_open"
        )
    )

    val appInfoUpdateAction = Action(
        ActionBuilder(
            name = "앱설정_다음앱정보_업데이트",
            layer1 = "setting",
            layer2 = "app_info",
            layer3 = "update"
        )
    )

    val appInfoMobileWebAction = Action(
        ActionBuilder(
            name = "앱설정_다음앱정보_Daum 모바일웹으로 이동",
            layer1 = "setting",
            layer2 = "app_info",
            layer3 = "mobile_web"
        )
    )

    val appInfoSitemapAction = Action(
        ActionBuilder(
            name = "앱설정_다음앱정보_다른 애플리케이션 보기",
            layer1 = "setting",
            layer2 = "app_info",
            layer3 = "sitemap"
        )
    )

    val appInfoOpenSourceAction = Action(
        ActionBuilder(
            name = "앱설정_다음앱정보_오픈소스라이선스",
            layer1 = "setting",
            layer2 = "app_info",
            layer3 = "opensource"
        )
    )

    val appInfoTermsAction = Action(
        ActionBuilder(
            name = "앱설정_다음앱정보_이용약관",
            layer1 = "setting",
            layer2 = "app_info",
            layer3 = "terms_of_use"
        )
    )

    val appInfoLocationTermsAction = Action(
        ActionBuilder(
            name = "앱설정_다음앱정보_위치정보 이용약관",
            layer1 = "setting",
            layer2 = "app_info",
            layer3 = "location_terms"
        )
    )

    val appInfoPrivacyPolicyAction = Action(
        ActionBuilder(
            name = "앱설정_다음앱정보_개인정보처리방침",
            layer1 = "setting",
            layer2 = "app_info",
            layer3 = "privacy_policy"
        )
    )

    val appInfoCsAction = Action(
        ActionBuilder(
            name = "앱설정_다음앱정보_고객센터문의하기",
            layer1 = "setting",
            layer2 = "app_info",
            layer3 = "cs"
        )
    )

    /**
     * The lab screen follows the open/child pattern: "lab_open" to enter, then "lab" with the
     * toggle state in layer3.
     */
    val labOpenAction = Action(
        ActionBuilder(
            name = "앱설정_실험실",
            layer1 = "setting",
            layer2 = "lab_open"
        )
    )

    val addressbarFixOnAction = Action(
        ActionBuilder(
            name = "앱설정_실험실_주소창고정 on",
            layer1 = "setting",
            layer2 = "lab",
            layer3 = "addressbar_fix_on"
        )
    )

    val addressbarFixOffAction = Action(
        ActionBuilder(
            name = "앱설정_실험실_주소창고정 off",
            layer1 = "setting",
            layer2 = "lab",
            layer3 = "addressbar_fix_off"
        )
    )
}
