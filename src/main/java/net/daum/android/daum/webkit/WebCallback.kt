package net.daum.android.daum.webkit

import net.daum.android.daum.webkit.javascript.WebPageMeta

/**
 * WebViewClient Wrapping을 위한 Listener 인터페이스
 */
interface WebCallback {

    /**
     * 페이지 로딩 상태 변화 알림
     */
    fun onLoadingStateChanged(url: String, isLoading: Boolean, canGoBack: Boolean)

    /**
     * 페이지 로딩 팩터 상태 변화 알림
     */
    fun onStatusChanged(url: String, status: WebStatus)

    /**
     * 페이지 시작 알림
     *
     * @param url     시작한 페이지의 url
     * @param favicon favicon
     */
    fun onPageStarted(url: String, favicon: String?)

    /**
     * 페이지 로딩 진행률 알림
     *
     * @param progress 진행률 (0~100)
     * @param id       탭 ID
     */
    fun onProgressChanged(progress: Int, id: String)

    /**
     * 페이지 로딩 SSL 오류 알림
     *
     * @param url 메인 프레임 URL.
     * @param error 오류 종류.
     */
    fun onSecureError(url: String, error: AppWebSecureState.Error)

    /**
     * url 변경 알림. 파라메터는 redirect 된 후의 url
     *
     * @param url 새로운 URL
     */
    fun onUrlChanged(url: String, favicon: String?)

    /**
     * webview 의 title, favicon 등 meta 정보 알림
     *
     * @param url 현재 페이지 url
     */
    fun onPageMetaReceived(url: String, data: WebPageMeta)

    /**
     * 다운로드 요청 알림
     *
     * @param url         요청하고자 하는 URL.
     * @param userAgent   사용할 user agent
     * @param contentDisp content-disposition 값
     * @param isImage true 이면 미디어의 타입이 image, false 이면 video 나 etc
     */
    fun onDownloadRequested(
        url: String,
        userAgent: String?,
        contentDisp: String?,
        isImage: Boolean
    )

    /**
     * web page 의 secure, non-secure, mix-content 상태 알림
     *
     * @param url            페이지의 url
     * @param isSecure       secure 페이지 여부
     * @param isMixedContent mix content 포함 여부
     */
    fun onSecurityStateChanged(url: String, isSecure: Boolean, isMixedContent: Boolean)

    /**
     * 현재 웹뷰의 focus 상태 변경 알림
     */
    fun onFocusChanged(url: String, hasFocus: Boolean)

    /**
     * Scale 변화 알림
     */
    fun onScaleChanged(url: String, oldScale: Float, newScale: Float)
}
