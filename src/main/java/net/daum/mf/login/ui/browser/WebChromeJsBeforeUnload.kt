package net.daum.mf.login.ui.browser

/**
 * 페이지 이탈 확인창 표시 기능
 */
internal class WebChromeJsBeforeUnload {
    /**
     * Always true; this class offers no way to disable it.
     */
    val enabled = true
}
