/*
 * Declares the callbacks the Daum login form uses to open result pages in a browser, move focus,
 * show loading, open id or password recovery and report success.
 */
package net.daum.mf.login.ui.login

import net.daum.mf.login.ui.CommonNavigator

internal interface DaumLoginFormNavigator : CommonNavigator {

    fun openBrowserForLoginSuccess(url: String)
    fun openBrowserForLoginFailure(url: String)

    fun requestFocusId()
    fun requestFocusPassword()
    fun hideSoftInput()

    fun showLoading()
    fun hideLoading()

    fun openFindId()
    fun openFindPassword()

    fun onLoginSuccess()
}
