package net.daum.mf.login.ui.browser

/**
 * 확인창 표시 기능
 */
internal class WebChromeJsConfirm {
    /**
     * Always true; this class offers no way to disable it.
     */
    val enabled = true
}
