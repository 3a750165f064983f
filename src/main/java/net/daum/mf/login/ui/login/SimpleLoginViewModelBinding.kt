/*
 * Connects a SimpleLoginViewModel's uiState and navigation flows to a SimpleLoginNavigator for one
 * lifecycle owner. Two coroutines collect in parallel: one shows or hides loading from uiState,
 * and the other turns each navigation event into a navigator call.
 */
package net.daum.mf.login.ui.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.map

/**
 * Each call launches two new collectors in owner's lifecycleScope, which stop when that scope
 * ends.
 */
fun SimpleLoginViewModel.bind(owner: LifecycleOwner, navigator: SimpleLoginNavigator) {
    // Collection is suspended while the owner is below STARTED.
    owner.lifecycleScope.launchWhenStarted {
        // Loading is hidden only when isInit is true and isLoading is false, so isInit=false or
        // isLoading=true shows it.
        uiState.map { it.isInit && !it.isLoading }.collect {
            if(it) navigator.hideLoading()
            else navigator.showLoading()
        }
    }
    owner.lifecycleScope.launchWhenStarted {
        navigation.collect {
            // ShowDaumLoginForm always passes true as the second argument; the other branches pass
            // their event fields through unchanged.
            when (it) {
                is SimpleLoginViewModel.Navigation.LoginSuccess ->
                    navigator.onLoginSuccess()
                is SimpleLoginViewModel.Navigation.ShowLoginHome ->
                    navigator.showLoginHomeForLogin()
                is SimpleLoginViewModel.Navigation.SuccessRedirect ->
                    navigator.openBrowserForLoginSuccess(it.url)
                is SimpleLoginViewModel.Navigation.FailureRedirect ->
                    navigator.openBrowserForLoginFailure(it.url)
                is SimpleLoginViewModel.Navigation.ShowDaumLoginForm ->
                    navigator.showDaumLoginForm(it.loginId, true)
                is SimpleLoginViewModel.Navigation.OpenAccountIntegrationWithDaumLogin ->
                    navigator.openAccountIntegrationWithDaumLogin()
                is SimpleLoginViewModel.Navigation.KakaoLoginAsSelectable ->
                    navigator.kakaoLoginAsSelectable(it.loginHint, it.success)
                is SimpleLoginViewModel.Navigation.KakaoLoginDirectly ->
                    navigator.kakaoLoginDirectly(it.loginHint, it.success)
                is SimpleLoginViewModel.Navigation.LogoutSuccess ->
                    navigator.onLogoutSuccess()
                is SimpleLoginViewModel.Navigation.ShowAlert ->
                    navigator.showAlertDialog(it.alert)
            }
        }
    }
}
