package net.daum.android.daum.setting

/**
 * 설정 값 key
 */
object SettingKey {
    /**
     * The stored text differs from the constant name. Values are found only by this exact text, so
     * changing it separates the setting from values saved earlier.
     */
    const val SETTING_KEY_PUSH_PUBLIC = "setting.push.recommand"

    const val SETTING_KEY_PUSH_TOKEN = "setting.push.token"

    const val SETTING_KEY_PUSH_USER_ID = "setting.push.user.id"

    /**
     * Keys here follow no common prefix or separator (some use dots, dashes, underscores or
     * camelCase), so a key can't be derived from a pattern; use the constant.
     */
    const val SETTING_KEY_PUSH_INSTANCE_ID = "push.instance.id"

    const val SETTING_KEY_LOGIN_ACCOUNT = "login_account"

    const val SETTING_KEY_PUSH_BADGE_COUNT = "push-noti-badge-count"

    const val SETTING_KEY_PUSH_NOTI_SUCCESS_REGISTER_SERVER = "push-noti-success-register-server"

    const val SETTING_KEY_PUSH_GCM_AVAILABLE = "settings.push.gcm.available"

    const val SETTING_KEY_PUSH_GCM_ERROR = "settings.push.gcm.error"

    const val SETTING_KEY_INIT_UPDATE_WALK_THROUGH_VER = "setting.init.update_walk_through_ver"

    const val SETTING_KEY_LOADING_SERVICE_LIST = "setting.loading.service.list"
    const val SETTING_KEY_RETRY_REQUEST_SERVICE_LIST = "setting.retry.request.service.list"
    const val SETTING_KEY_SERVICE_LIST_LAST_DOWNLOAD_TIME = "serviceListLastDownloadTime"

    /**
     * The text differs from the constant name. Keep it as written so earlier saved values still
     * match.
     */
    const val SETTING_KEY_MIGRATION_FOR_TABLET = "tablet_migratin"

    const val SETTING_KEY_TABLET_TO_MOBILE_MIGRATION = "tablet.to.mobile.migration"

    /**
     * 매트릭스로 부터 최초 할당 받은 instance id 를 저장 하고 있는 키
     */
    const val SETTING_KEY_MATRIX_INSTANCE_ID_KEY = "setting.id.matrix"

    // 최초 설치
    const val SETTING_KEY_INIT_INSTALL = "setting.init.install"

    // 그룹별 알림 적용을 위한 setting 값
    const val SETTING_KEY_PUSH_GROUP_MODE = "setting.push.group.mode"

    //검색 환경 설정 -- start ------------------//
    // 검색 시작 페이지 설정
    const val SETTING_KEY_SIMPLE_SEARCH = "setting.simple.search"

    const val SETTING_KEY_SPECIAL_DAY_DECO_EXPIRED_KEY =
        "setting.special.day.deco.expired.key" // 특일이용안내 데코 미노출 날짜 제한 처리를 위한 미노출 키값 저장

    // 스페셜 서치 설정 - start //
    // 스페셜 서치 음성, 음악, 코드, 꽃 검색 설정값 index
    const val SETTING_INDEX_SPECIAL_SEARCH_VOICE = 0
    /**
     * Index order is voice 0, music 1, flower 2, code 3, which differs from the order in the
     * comment above. These are positions, so renumbering changes the meaning of stored values.
     */
    const val SETTING_INDEX_SPECIAL_SEARCH_MUSIC = 1
    const val SETTING_INDEX_SPECIAL_SEARCH_FLOWER = 2
    const val SETTING_INDEX_SPECIAL_SEARCH_CODE = 3
    const val SETTING_KEY_RECENT_SPECIAL_SEARCH_TYPE = "setting.specialsearch.type.recent"

    const val SETTING_KEY_RECOMMEND_NOTIFICATION_RECEIVED = "setting.recommend.notification.received"
    const val SETTING_KEY_RECOMMEND_NOTIFICATION_CAMPAIGN_CODE =
        "setting.recommend.notification.campaign.code"
    const val SETTING_KEY_RECOMMEND_NOTIFICATION_TIME = "setting.recommend.notification.time"

    // 암호화 위경도값 설정
    const val SETTING_KEY_ENCRYPT_LATITUDE = "setting.encrypt.location.y"
    const val SETTING_KEY_ENCRYPT_LONGITUDE = "setting.encrypt.location.x"

    // 환경 설정 -> 자유로운 글꼴 사용 시 보이는 아이템
    const val SETTING_KEY_TEXT_ENCODING = "setting.browser.text.encoding"

    // 환경 설정 -> 팝업 차단
    const val SETTING_KEY_BLOCK_POPUP_WINDOWS = "setting.browser.blockpopup"

    // 환경 설정 -> 전체 화면 모드 사용시
    const val SETTING_KEY_BROWSER_FULL_SCREEN = "setting.browser.full.screen"

    // 환경 설정 -> 새창을 현재 탭에서 열기
    const val SETTING_KEY_BROWSER_NEWTAB_CURRENT_TAB = "setting.browser.newtab.current.tab"

    // 환경 설정 -> 최근 앱 공유
    const val SETTING_KEY_BROWSER_RECENTLY_SHARE_APP = "setting.browser.recently_share_app"
    //검색 환경 설정 -- end --------------------//

    // 환경 설정 -> 플러그인 상태
    const val SETTING_KEY_BROWSER_PLUGIN_STATE = "setting.browser.plugin.state"

    // 환경 설정 -> 동영상 재생 설정값
    const val SETTING_KEY_BROWSER_MEDIA_AUTO_PLAY = "setting.browser.media.auto.play"

    const val SETTING_KEY_INIT_SECRET_TAB = "setting.init.secret.tab"

    // 환경설정 -> 알림 설정
    const val SETTING_KEY_PUSH_NOTI = "setting.push"

    const val SETTING_KEY_PUSHABLE = "setting.pushable"

    // 환경설정 -> 알림 설정 -> 알림 사용
    const val SETTING_KEY_PUSH_NOTI_ENV = "setting.push.environment"

    // 환경설정 -> 알림 설정 -> 알림 사용의 하위 설정 (진동, 방해금지모드, 알림 무음 모드)
    const val SETTING_KEY_PUSH_PERSONAL = "setting.accout.control.push"
    const val SETTING_KEY_PUSH_ETIQUETTE = "setting.push.etiquette"
    const val SETTING_KEY_PUSH_ETIQUETTE_TIME = "setting.push.etiquette.time"
    const val SETTING_KEY_PUSH_ETIQUETTE_START = "setting.push.etiquette.start"
    const val SETTING_KEY_PUSH_ETIQUETTE_END = "setting.push.etiquette.end"
    /**
     * A per-item key is PREFIX + id + POSTFIX. For example, id "mail" gives
     * "setting.account.control.mail.detail".
     */
    const val SETTING_KEY_PUSH_NOTI_PREFIX = "setting.account.control."
    const val SETTING_KEY_PUSH_NOTI_POSTFIX = ".detail"

    const val SETTING_KEY_PUSH_NOTI_PUBLIC = "setting.push.public"
    const val SETTING_KEY_PUSH_NOTI_SYSTEM = "setting.push.system"

    // 환경 설정 -> account
    const val SETTING_KEY_ACCOUNT_PUSH_VIBRATE = "setting.account.push.vibrate"

    // 다운로드 경로 설정
    const val SETTING_KEY_DOWNLOAD_PATH = "setting.downloadpath"


    // 이미지 검색의 설명 다이얼로그가 이미 표시되었는지 여부 저장
    const val IMAGE_SEARCH_DIALOG_SHOWN = "image.search.dialog.shown"

    const val SETTING_KEY_MAIL_NOTIFICATION_LIST = "setting.mail.notification.list"

    const val SETTING_KEY_ALARM_MODE = "setting.alarm.mode"
    /**
     * Each index pairs with the value string of the same order: 0 "mute", 1 "sound", 2 "vibrate",
     * 3 "sound_vibrate". Keep both lists in step.
     */
    const val SETTING_INDEX_ALARM_MUTE = 0
    const val SETTING_INDEX_ALARM_SOUND = 1
    const val SETTING_INDEX_ALARM_VIBRATE = 2
    const val SETTING_INDEX_ALARM_SOUND_AND_VIBRATE = 3

    const val SETTING_VALUE_MUTE = "mute"
    const val SETTING_VALUE_SOUND = "sound"
    const val SETTING_VALUE_VIBRATE = "vibrate"
    const val SETTING_VALUE_SOUND_AND_VIBRATE = "sound_vibrate"

    // 환경 설정 -> 화면 모드
    const val SETTING_KEY_SCREEN_MODE = "setting.screen.mode"
    const val SETTING_KEY_DISPLAY ="setting.display"

    // 환경 설정 -> 최근 검색어 저장
    const val SETTING_KEY_SAVE_SEARCH_KEYWORD = "setting.save.search.keyword"
    // 환경 설정 -> 최근 탐색 기록 저장
    const val SETTING_KEY_SAVE_BROWSER_HISTORY = "setting.save.browser.history"
    // 환경 설정 -> 로그인 계정
    const val SETTING_KEY_ACCOUNT = "setting.account"
    const val SETTING_KEY_PRIVACY = "setting.privacy"
    const val SETTING_KEY_FIX_ADDRESSBAR = "setting.fix.addressbar"

    const val SETTING_KEY_SIMPLE_LOGIN_MIGRATION = "setting.simple.login.migration"

    // 자동 로그인
    const val SETTING_AUTO_LOGIN = "setting.simple.login.auto_login"
    // 전체 설정 화면 개편
    // 환경 설정 -> 디스플레이
    const val SETTING_KEY_DISPLAY_MODE_LIGHT = "setting.display.mode.light"
    const val SETTING_KEY_DISPLAY_MODE_DARK = "setting.display.mode.dark"
    const val SETTING_KEY_DISPLAY_MODE_SYSTEM = "setting.display.mode.system"
    const val SETTING_KEY_DISPLAY_UPGRADE_WEBVIEW = "setting.display.upgrade.webview"
    const val SETTING_KEY_DISPLAY_CATEGORY = "setting.display.category"


    /**********************
     * 날씨 위젯 위치 관리
     */
    const val SETTING_KEY_WIDGET_USE_CURRENT_LOCATION = "setting.widget.use.current.location"
    const val SETTING_KEY_WIDGET_CURRENT_LOCATION_ADDRESS = "setting.widget.current.location.address"
    const val SETTING_KEY_WIDGET_KEYWORD_LIST = "setting.widget.keyword.list"
    const val SETTING_KEY_WIDGET_KEYWORD_CHANGED_TIME = "setting.widget.keyword.changed.time"
    const val SETTING_KEY_WIDGET_WEATHER_DATA_CACHE = "setting.widget.weather.data.cache"
    const val SETTING_KEY_WIDGET_WEATHER_LOCATION_INDEX = "setting.widget.weather.location.index"
    const val SETTING_KEY_WIDGET_WEATHER_UPDATED_TIME = "setting.widget.weather.updated.time"

    // app 초기 실행 횟수를 저장
    const val SETTING_KEY_APP_LAUNCH_COUNT = "setting.app.launch.count"

    // 기본 브라우저 확인 날짜를 저장
    const val SETTING_KEY_DEFAULT_BROWSER_LAST_CHECK_TIME = "setting.defaultbrowser.last_check_time"

    // 기본 브라우저 확인 버전을 저장
    const val SETTING_KEY_DEFAULT_BROWSER_LAST_CHECK_VERSION = "setting.defaultbrowser.last_check_version"

    // 기본 브라우저 확인 횟수를 저장
    const val SETTING_KEY_DEFAULT_BROWSER_CHECK_COUNT = "setting.defaultbrowser.check_count"

    const val SETTING_KEY_NOTICE_LAST_UPDATE_TIME_STR = "setting.notice.last.update.time.string"

    /**
     * 최근 사용 사이드 메뉴
     */
    const val SETTING_KEY_SIDEMENU_LAST_VISITED = "setting.sidemenu.tab.last_visited"

    /**
     * 사이드 메뉴 버튼 가이드
     */
    const val SETTING_KEY_SIDEMENU_BUTTON_GUIDE_SHOWN = "setting.sidemenu.button.guide.shown"
    /**
     * 기기 내 날씨 데이터 위치 정보
     */
    val SETTING_KEY_WIDGET_WEATHER_LOCATION_LIST = "setting.widget.weather.location.list"
    /**
     * Declared as val rather than const val, so these are read through a getter instead of being
     * inlined as compile-time constants.
     */
    val SETTING_KEY_WIDGET_WEATHER_LOCATION_COUNT = "setting.widget.weather.location.count"
    val SETTING_KEY_WIDGET_WEATHER_INFO_LIST = "setting.widget.weather.info.list"

    /**
     * 날씨 앱에 노출되는 상태 바 배경 그라데이션
     */
    const val SETTING_KEY_STATUS_BAR_GRADIENT = "setting.status.bar.gradient"
}
