/*
 * Declares the navigation, loading and browser-launch actions, on top of CommonNavigator, that
 * LoginHomeFragment implements for the login home screen.
 */
package net.daum.mf.login.ui.login

import net.daum.mf.login.ui.CommonNavigator
import net.daum.mf.login.util.kakaosdk.KakaoSdkLoginResult

internal interface LoginHomeNavigator : CommonNavigator {

    fun onLoginSuccess()

    fun showDaumLoginForm(id: String?)

    fun showLoading()

    fun hideLoading()

    fun openBrowserForLoginSuccess(url: String)

    fun openBrowserForLoginFailure(url: String)

    fun openBrowserForAccountIntegration(result: KakaoSdkLoginResult)

    fun openDaumSideAccountIntegration()

    fun openDaumAccountLoginEndNotice()
}
