/*
 * Actions the browser screen performs, where Load carries the URL to open.
 */
package net.daum.mf.login.ui.browser

sealed class BrowserUiAction {
    class Load(val url: String) : BrowserUiAction()
}
