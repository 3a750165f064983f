/*
 * Callbacks a login host implements to show or hide loading, react to login or logout, and switch
 * among login screens.
 */
package net.daum.mf.login.ui.login

interface LoginNavigator {
    fun showLoading()
    fun hideLoading()
    fun onLoginSuccess()
    fun onLogoutSuccess()
    fun showLoginHome(keepInBackStack: Boolean)
    fun showDaumLoginForm(daumId: String?, autoLogin: Boolean)
    fun showSimpleLogin()
}
