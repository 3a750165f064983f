/*
 * Holds the string constants used to read and build app URIs: scheme names, authorities,
 * ready-made URIs, and query parameter keys and values. UriSchemeHandler compares an incoming
 * Uri's scheme, authority and category parameter against these values using exact, case-sensitive
 * matches, so changing a value changes which handler is picked.
 */
package net.daum.android.daum.scheme

object SchemeConstants {
    // scheme
    const val SCHEME_HTTPS = "https"
    const val SCHEME_HTTP = "http"

    const val SCHEME_DAUMAPPCENTER = "daumappcenter"
    const val SCHEME_DAUMAPPS = "daumapps"
    const val SCHEME_DAUMAPPSPUSH = "daumappspush"

    /**
     * parseUriApp routes each of these schemes, and SCHEME_DAUMAPPS_FACKBOOK, through the same
     * authority mapping as SCHEME_DAUMAPPS.
     */
    const val SCHEME_DAUMAPPS_KAKAOLINK_SANDBOX = "kakaoSANDBOX_APP_KEY"
    const val SCHEME_DAUMAPPS_KAKAOLINK_DEV = "kakaoDEV_APP_KEY"

    const val SCHEME_DAUMAPPS_KAKAOLINK_INHOUSE = "kakaoINHOUSE_APP_KEY"

    const val SCHEME_DAUMAPPS_KAKAOLINK_DEBUG = "kakaoDEBUG_APP_KEY"
    const val SCHEME_DAUMAPPS_KAKAOLINK_PRODUCTION = "kakaoPRODUCTION_APP_KEY"

    const val SCHEME_DAUMAPPS_FACKBOOK = "fbFACEBOOK_APP_ID"

    // authority
    const val AUTHORITY_OPEN = "open"
    const val AUTHORITY_WEB = "web"
    /**
     * parseUriDaumApps gives this authority the same UriSchemeHandlerWeb as AUTHORITY_WEB.
     */
    const val AUTHORITY_KAKAOLINK = "kakaolink"
    const val AUTHORITY_SEARCH = "search"
    const val AUTHORITY_DELIVERY = "delivery"
    const val AUTHORITY_SERVICE = "service"
    const val AUTHORITY_KAKAOTV = "kakaotv"
    const val AUTHORITY_HOME_EDIT = "home.edit"

    /**
     * A URI with this authority gets no handler from parseUriDaumApps. parseUri then falls back to
     * parseUriBrowser, which returns UriSchemeHandlerNotSupported for any scheme other than http
     * or https.
     */
    const val AUTHORITY_OAUTH = "oauth"
    const val AUTHORITY_PLAY_MOVIE = "playMovie"
    const val AUTHORITY_VOICE_RECG = "voiceRecg"
    const val AUTHORITY_VOICE_RECO = "voiceReco"
    /**
     * Only parseUriNoUi handles this authority. parseUriDaumApps has no branch for it and returns
     * UriSchemeHandlerNotSupported.
     */
    const val AUTHORITY_CREATE_URL_SHORTCUT = "createUrlShortcut"
    const val AUTHORITY_CREATE_SHORTCUT = "createShortcut"

    const val AUTHORITY_CODE_SEARCH = "codeSearch"
    const val AUTHORITY_MUSIC_SEARCH = "musicSearch"
    const val AUTHORITY_MUSIC_SEARCH_HISTORY = "musicSearchHistory"
    const val AUTHORITY_FLOWER_SEARCH = "flowerSearch"
    const val AUTHORITY_FLOWER_SEARCH_HISTORY = "flowerSearchHistory"
    const val AUTHORITY_IMAGE_SEARCH = "imageSearch"
    const val AUTHORITY_IMAGE_SEARCH_HISTORY = "imageSearchHistory"
    const val AUTHORITY_VOICE_SEARCH = "voiceSearch"
    const val AUTHORITY_SPECIAL_SEARCH_HISTORY = "specialSearchHistory"

    const val URI_DAUMAPPS_SEARCH = "daumapps://search"
    const val URI_DAUMAPPS_VOICE_SEARCH = "daumapps://voiceSearch?type=total"
    const val URI_DAUMAPPS_OBJECT_SEARCH = "daumapps://imageSearch"
    const val URI_DAUMAPPS_CODE_SEARCH = "daumapps://codeSearch"
    const val URI_DAUMAPPS_MUSIC_SEARCH = "daumapps://musicSearch"
    const val URI_DAUMAPPS_FLOWER_SEARCH = "daumapps://flowerSearch"
    const val URI_DAUMAPPS_OPEN = "daumapps://open"
    /**
     * parseUriDaumApps turns this URI into UriSchemeHandlerHome, because its authority is open and
     * its category is home.
     */
    const val URI_DAUMAPPS_OPEN_HOME = "daumapps://open?category=home"
    /**
     * Ends at "url=", so the target address is appended to form a complete URI.
     */
    const val URI_DAUMAPPS_WEB = "daumapps://web?url="

    const val SCHEME_DAUM_APPCENTER_OPEN_SERVICE =
        SCHEME_DAUMAPPCENTER + "://open?serviceKey=%s" // 앱센터 URL Scheme

    // parameter key
    const val PARAMETER_KEY_CATEGORY = "category"
    const val PARAMETER_KEY_PERSONAL = "personal"
    const val PARAMETER_KEY_KEYWORD = "keyword"
    const val PARAMETER_KEY_NOTI_KEY = "notiKey"
    const val PARAMETER_KEY_SETTINGS_SELECTION = "selection"

    // parameter value
    const val PARAMETER_VALUE_HOME = "home"
    const val PARAMETER_VALUE_SETTINGS = "settings"
    const val PARAMETER_VALUE_PUSH_SETTINGS = "pushSettings"
}
