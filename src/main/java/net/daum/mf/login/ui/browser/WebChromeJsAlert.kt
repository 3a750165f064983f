package net.daum.mf.login.ui.browser

/**
 * 알림창 표시 기능
 */
internal class WebChromeJsAlert {
    /**
     * Always true; this class offers no way to disable it.
     */
    val enabled = true
}
