/*
 * Holds the app-settings action values as read-only properties, each built once by ActionBuilder
 * from a Korean label, "setting" and one or two more strings. Screens are modelled in pairs: a
 * three-argument value whose string ends in "_open" for entering a screen, and four-argument
 * values that reuse that string without "_open" as the area for actions inside it. Toggles are
 * split into separate on and off values rather than one value with a state, and multi-choice
 * settings get one value per choice. A few push values hold a %s placeholder that is not filled in
 * here.
 */
package net.daum.android.daum.tiara

object SettingsTiara {
    /**
     * Values with only a third string mark top-level settings actions that have no inner area.
     */
    val close = ActionBuilder("앱설정_닫기", "setting", "close").build()
    val login = ActionBuilder("앱설정_로그인 정보", "setting", "login").build()
    /**
     * Opens the privacy screen; the four-argument values below use "privacy" as their area,
     * matching this string without its "_open" suffix.
     */
    val privacy = ActionBuilder("앱설정_개인정보설정", "setting", "privacy_open").build()
    val privacyKeywordOn =
        ActionBuilder("앱설정_개인정보설정_검색어저장 on", "setting", "privacy", "search_keyword_on").build()
    val privacyKeywordOff =
        ActionBuilder("앱설정_개인정보설정_검색어저장 off", "setting", "privacy", "search_keyword_off").build()
    val privacyHistoryOn =
        ActionBuilder("앱설정_개인정보설정_방문기록저장 on", "setting", "privacy", "history_on").build()
    val privacyHistoryOff =
        ActionBuilder("앱설정_개인정보설정_방문기록저장 off", "setting", "privacy", "history_off").build()
    /**
     * Opens a nested screen with its own "privacy_clear" area, so the clear action sits under that
     * area and not under "privacy".
     */
    val privacyUserData =
        ActionBuilder("앱설정_개인정보설정_사용기록지우기", "setting", "privacy_clear_open").build()
    val privacyUserDataClear =
        ActionBuilder("앱설정_개인정보설정_사용기록지우기_지우기", "setting", "privacy_clear", "clear_data").build()
    val privacyDownloadManager =
        ActionBuilder("앱설정_개인정보설정_다운로드파일관리", "setting", "privacy", "download").build()
    val display = ActionBuilder("앰설정_화면설정", "setting", "screen_open").build()
    /**
     * Dark-mode choice has three values, one per option, so callers pick the value that matches
     * the chosen mode.
     */
    val displayDarkModeSystem =
        ActionBuilder("앱설정_화면설정_시스템 설정 모드", "setting", "screen", "system").build()
    val displayDarkModeLight =
        ActionBuilder("앱설정_화면설정_라이트모드", "setting", "screen", "light").build()
    val displayDarkModeDark =
        ActionBuilder("앱설정_화면설정_다크모드", "setting", "screen", "dark").build()
    /**
     * Opens the push screen whose inner values use the "push" area.
     */
    val pushSetting = ActionBuilder("앱설정_알림항목설정", "setting", "push_open").build()
    val pushAutoLoginNotice =
        ActionBuilder("앱설정_알림 설정_자동로그인 on", "setting", "push", "auto_login_on").build()
    /**
     * These three keep a literal %s in both the label and the last string, so they are templates;
     * whatever uses them must put the same item name into both places, for example "news" giving
     * "news_on".
     */
    val pushOn =
        ActionBuilder("앱설정_알림 설정_%s on", "setting", "push", "%s_on").build()
    val pushOff =
        ActionBuilder("앱설정_알림 설정_%s off", "setting", "push", "%s_off").build()
    val pushDetail =
        ActionBuilder("앱설정_알림 설정_%s 상세", "setting", "push", "%s_more").build()
    /**
     * A separate screen from "push_open": its inner values use the "push_setting" area, not
     * "push".
     */
    val pushEnvironment = ActionBuilder("앱설정_알림환경설정", "setting", "push_setting_open").build()
    val pushAlertMode =
        ActionBuilder("앱설정_알림환경설정_알림모드 설정", "setting", "push_setting", "mode_setting").build()
    /**
     * The multi-line layout changes nothing; this is the same four-argument form as the shorter
     * entries.
     */
    val pushScreenOn =
        ActionBuilder(
            "앱설정_알림환경설정_알림도착시화면활성화 on",
            "setting",
            "push_setting",
            "screen_on"
        ).build()
    val pushScreenOff =
        ActionBuilder(
            "앱설정_알림환경설정_알림도착시화면활성화 off",
            "setting",
            "push_setting",
            "screen_off"
        ).build()
    val pushEtiquetteOn =
        ActionBuilder(
            "앱설정_알림환경설정_에티켓시간설정 on",
            "setting",
            "push_setting",
            "etiquette_on"
        ).build()
    val pushEtiquetteOff =
        ActionBuilder(
            "앱설정_알림환경설정_에티켓시간설정 off",
            "setting",
            "push_setting",
            "etiquette_off"
        ).build()
    /**
     * Popup blocking has no inner area, so its on and off states are folded into the third string
     * instead.
     */
    val blockPopupOn = ActionBuilder("앱설정_팝업차단_on", "setting", "popup_on").build()
    val blockPopupOff = ActionBuilder("앱설정_팝업차단_off", "setting", "popup_off").build()
    val encoding = ActionBuilder("앱설정_문자인코딩", "setting", "encording").build()
    /**
     * Autoplay has three choices, each a three-argument value whose string carries the chosen
     * option.
     */
    val mediaAutoPlayAlways =
        ActionBuilder("앱설정_미디어자동재생_항상", "setting", "media_autoplay_always").build()
    val mediaAutoPlayWifi =
        ActionBuilder("앱설정_미디어자동재생_wifi 연결", "setting", "media_autoplay_wifi").build()
    val mediaAutoPlayOff =
        ActionBuilder("앱설정_미디어자동재생_사용안함", "setting", "media_autoplay_no").build()
    /**
     * Location and simple-search toggles follow the popup pattern, with the state in the third
     * string.
     */
    val locationOn = ActionBuilder("앱설정_위치정보사용 on", "setting", "location_on").build()
    val locationOff = ActionBuilder("앱설정_위치정보사용 off", "setting", "location_off").build()
    val simpleSearchOn = ActionBuilder("앱설정_간편검색설정 on", "setting", "simple_search_on").build()
    val simpleSearchOff = ActionBuilder("앱설정_간편검색설정 off", "setting", "simple_search_off").build()
    /**
     * Opens the app-info screen; the values after it use the "app_info" area and name the linked
     * item in the last string.
     */
    val appInfo = ActionBuilder("앱설정_다음앱정보", "setting", "app_info_open").build()
    val appInfoUpdate =
        ActionBuilder("앱설정_다음앱정보_업데이트", "setting", "app_info", "update").build()
    val appInfoWeb =
        ActionBuilder("앱설정_다음앱정보_Daum 모바일웹으로 이동", "setting", "app_info", "mobile_web").build()
    val appInfoSiteMap =
        ActionBuilder("앱설정_다음앱정보_다른 애플리케이션 보기", "setting", "app_info", "sitemap").build()
    val appInfoOpenSource =
        ActionBuilder("앱설정_다음앱정보_오픈소스라이선스", "setting", "app_info", "opensource").build()
    val appInfoTermsOfUse =
        ActionBuilder("앱설정_다음앱정보_이용약관", "setting", "app_info", "terms_of_use").build()
    val appInfoLocationTerms =
        ActionBuilder(
            "앱설정_다음앱정보_위치기반서비스 이용약관",
            "setting",
            "app_info",
            "location_terms"
        ).build()
    val appInfoPrivacyPolicy =
        ActionBuilder(
            "앱설정_다음앱정보_개인정보처리방침",
            "setting",
            "app_info",
            "privacy_policy"
        ).build()
    val appInfoCS =
        ActionBuilder("앱설정_다음앱정보_고객센터문의하기", "setting", "app_info", "cs").build()
    /**
     * Opens the lab screen; its address-bar toggle values use the "lab" area with the state in the
     * last string.
     */
    val lab = ActionBuilder("앱설정_실험실", "setting", "lab_open").build()
    val fixAddressBarOn =
        ActionBuilder("앱설정_실험실_주소창고정 on", "setting", "lab", "addressbar_fix_on").build()
    val fixAddressBarOff =
        ActionBuilder("앱설정_실험실_주소창고정 off", "setting", "lab", "addressbar_fix_off").build()
}
