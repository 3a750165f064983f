/*
 * Lists the callbacks a simple login screen uses to drive its host: loading, showing forms,
 * opening browser redirects and reporting login or logout results.
 */
package net.daum.mf.login.ui.login

import net.daum.mf.login.ui.CommonNavigator

internal interface SimpleLoginNavigator : CommonNavigator {
    fun hideLoading()

    fun showLoading()

    fun showLoginHomeForLogin()

    fun showLoginHomeByEmpty()

    fun showDaumLoginForm(daumLoginId: String, isDirect: Boolean)

    fun onLoginSuccess()

    fun openAccountIntegrationWithDaumLogin()

    fun openBrowserForLoginSuccess(url: String)

    fun openBrowserForLoginFailure(url: String)

    fun onLogoutSuccess()
}
