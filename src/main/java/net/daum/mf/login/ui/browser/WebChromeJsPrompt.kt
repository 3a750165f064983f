package net.daum.mf.login.ui.browser

/**
 * 입력창 표시 기능
 */
internal class WebChromeJsPrompt {
    /**
     * Always true; this class offers no way to disable it.
     */
    val enabled = true
}
