/*
 * Lists the screen actions that bind dispatches BrowserHelper events to, on top of what
 * CommonNavigator already requires.
 */
package net.daum.mf.login.ui.browser

import net.daum.mf.login.model.MailCreationResult
import net.daum.mf.login.ui.CommonNavigator

internal interface BrowserNavigator: CommonNavigator {
    fun closeWeb()
    fun closeWebIfNotLoaded()

    fun loadUrl(url: String, headers: Map<String, String>)
    fun onMailCreationSuccess(result: MailCreationResult)
    fun onLoginSuccess()
    fun unifyDaum()
    fun showLoading()
    fun hideLoading()
    fun openBrowserAfterCookieLogin(url: String)
}
