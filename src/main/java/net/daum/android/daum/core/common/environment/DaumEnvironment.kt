package net.daum.android.daum.core.common.environment

import net.daum.android.daum.core.common.environment.model.BrowserUrls

/**
 * Every value is a Lazy with LazyThreadSafetyMode.NONE, so concurrent first reads can run an
 * initializer more than once. Each initializer only builds a constant or reads another property.
 */
open class DaumEnvironment {
    /**
     * 부계정 로그인서버 구분자
     */
    open val loginPhase: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "PRODUCTION" }

    /**
     * 카카오 API phase
     */
    open val kakaoPhase: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "production" }

    /**
     * OAuth preference app key
     */
    open val appKey: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "YOUR_APP_KEY" }

    /**
     * 카카오 REST API key (음성인식)
     */
    open val kakaoApiKey: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "YOUR_KAKAO_API_KEY" }

    /**
     * Home 기본 서버
     */
    open val topServerUrl: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "https://m.daum.net" }

    /**
     * API Hub 기본 서버
     */
    open val apiHubUrl: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "https://dapi.kakao.com" }

    /**
     * 모바일 Daum 기본 서버 (www , app , apis)
     */
    open val daumMobileTopUrl: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "https://m.daum.net" }
    open val appsServerHost: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "apps.daum.net" }
    /**
     * Reads appsServerHost when first accessed, so a subclass that overrides only the host also
     * changes this URL. It ends with "/", unlike searchServerUrl.
     */
    open val appsServerUrl: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "https://${appsServerHost.value}/" }

    /**
     * 검색 서버
     */
    open val searchServerHost: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "m.search.daum.net" }
    open val searchServerUrl: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "https://${searchServerHost.value}" }
    open val searchSuggestServerUrl: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "https://msuggest.search.daum.net" }

    /**
     * persona 서버
     */
    open val personaServerUrl: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) {"https://persona.daum.net"}

    /**
     * 다음앱 서버
     */
    open val daumAppHost: String = "daumapp.daum.net"
    /**
     * daumAppHost is open and read on first access, after construction, so a subclass's value for
     * it is used here.
     */
    open val notificationWebUrl: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "https://$daumAppHost/notification/storage" }
    open val notificationSettingWebUrl: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "https://$daumAppHost/notification/setting" }

    /**
     * 다음페이 서버
     */
    open val roseBankServerHost: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "rosebank.daum.net" }
    open val roseBankServerUrl: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "https://${roseBankServerHost.value}/" }

    /**
     * 커뮤니티 서버
     */
    open val communityServerHost: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "forum.portal.example" }
    open val communityServerUrl: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "https://${communityServerHost.value}/" }

    /** The mobile API server, on which the decompiled component builds the main tabs' feed API. */
    open val mobileServerUrl: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "https://mobile.portal.example/" }

    /**
     * 다음앱 인앱브라우저에서 사용하는 url 설정
     */
    open val browserUrls: Lazy<BrowserUrls> = lazy(LazyThreadSafetyMode.NONE) {
        // The same list is passed as tiaraDomains and added to instanceIdDomains, so the two cannot
        // drift apart.
        val tiaraDomains = listOf("tiara.daum.net", "tiara.kakao.com")
        BrowserUrls(
            glueDomains = listOf("daum.net", "tistory.com"),
            adIdDomains = listOf(
                "ad.daum.net"
            ),
            tiaraDomains = tiaraDomains,
            instanceIdDomains = buildList {
                addAll(tiaraDomains)
                // This is a literal, so overriding appsServerHost does not change this entry.
                add("apps.daum.net") // 다음앱 웹
                add("m.daum.net") // 모바일 daum
                add(daumAppHost) // 다음앱 알림 화면 등
                // instanceIdDomains holds bare hosts, not URLs. Building browserUrls forces
                // roseBankServerHost to initialize.
                add(roseBankServerHost.value) // 다음페이 서버
            },
            removeSearchDomains = listOf("search.daum.net"),
            searchDomains = buildList {
                // searchDomains lists each host separately, while removeSearchDomains holds only the parent
                // domain.
                add("search.daum.net")
                add("m.search.daum.net")
            }
        )
    }

    /**
     * 자동갱신을 위한 기본값. ms 단위 5분
     */
    open val homeReloadInterval: Lazy<Long> = lazy(LazyThreadSafetyMode.NONE) { 300000L }

    /**
     * 생성/갱신 하는 HomeFragment의 갯수를 설정하기 위한 수치이다.<br>
     * 0이면 아무것도 생성하지 않고 1이면 다음 Index, 2이면 다다음 Index.
     */
    open val homePreloadSize: Lazy<Int> = lazy(LazyThreadSafetyMode.NONE) { 1 }

    /**
     * 음성 인식 결과를 신뢰할 수 있는지 판단하는 최소 점수
     */
    open val voiceRecognizerSuccessScore: Lazy<Int> = lazy(LazyThreadSafetyMode.NONE) { 10 }

    // 카카오페이 이용 - 공과금 서버
    open val kakaoPayBillgateUrl: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "https://link.kakaopay.com/t/payweb" }
    open val kakaoPayBillgateBarcodeUrl: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "https://fest.kakao.com/paybill/barcode" }

    /**
     * 홈 진입시 카테고리 reload 적용을 위한 기본값 1분
     */
    open val homeRefreshCategoryInfoInterval: Lazy<Long> = lazy(LazyThreadSafetyMode.NONE) { 60_000L }

    /**
    * 홈 라이브슬롯 테스트를 위한 강제 참조 값
    * true일 경우 라이브 슬롯 서버 값 대신 강제 데이터로 렌더링
     */
    open val isHomeLiveSlotTest: Lazy<Boolean> = lazy(LazyThreadSafetyMode.NONE) { false }

    /**
    * 테스트용 음악 서버를 사용하는 여부 값
    */
    open val useMusicSearchTestServer: Lazy<Boolean> = lazy(LazyThreadSafetyMode.NONE) { false }

    /**
     * 미세먼지 서비스 테스트를 위한 개발용 phase
     */
    open val isDevAirPollution: Lazy<Boolean> = lazy(LazyThreadSafetyMode.NONE) { false }

    /**
     * 홈 헤더 툴팁 테스트를 위한 mock 설정
     */
    open val useMockHomeHeaderTooltip: Lazy<Boolean> = lazy(LazyThreadSafetyMode.NONE) { false }
    open val mockHomeHeaderTooltip: Lazy<HeaderTooltipState?> = lazy(LazyThreadSafetyMode.NONE) { null }

    open val useMockHomeShortsIcon: Lazy<Boolean> = lazy(LazyThreadSafetyMode.NONE) { false }
    open val mockHomeShortsIconUrl: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "" }

    open val useMockHomeShortsTabUrl: Lazy<Boolean> = lazy(LazyThreadSafetyMode.NONE) { false }
    open val mockHomeShortsTabUrl: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "" }

    /**
     * 카카오TV 콘텐츠상세 테스트를 위한 mock 설정
     */
    open val useMockKakaoTvVoidId: Lazy<Boolean> = lazy(LazyThreadSafetyMode.NONE) { false }
    open val mockKakaoTvVodId: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { "" }
}
