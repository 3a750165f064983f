/*
 * Drives one login attempt from a Kakao SDK result and exposes the outcome as state for the
 * screen. login sets isLoading, suspends on awaitLoginResult, calls loginWithKakaoSdk, maps the
 * returned Result into a LoginBridgeUiResult and then clears isLoading. The initial state takes
 * kakao_login_id from the saved-state handle. Alert callbacks later overwrite result with a
 * redirect-failure value, so the screen sees a second result after the user taps a button.
 */
package net.daum.mf.login.ui.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.mf.login.R
import net.daum.mf.login.domain.login.awaitLoginResult
import net.daum.mf.login.domain.login.loginWithKakaoSdk
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.ui.login.LoginBridgeUiResult.LoginFailureWithRedirectUrl
import net.daum.mf.login.ui.login.LoginBridgeUiResult.LoginSuccess
import net.daum.mf.login.ui.login.LoginBridgeUiResult.LoginSuccessWithRedirectUrl
import net.daum.mf.login.ui.login.LoginBridgeUiResult.UserMessage
import net.daum.mf.login.ui.model.UiAlert
import net.daum.mf.login.ui.model.UiString
import net.daum.mf.login.ui.model.alertFromException
import net.daum.mf.login.util.kakaosdk.KakaoSdkLoginResult

internal class LoginBridgeViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        /**
         * Index of the first button in the exception's buttons list; it supplies the positive
         * action's redirect, while index 1 supplies the neutral action's.
         */
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Seeded once at construction; if the saved-state key is absent, kakaoLoginId stays null.
     */
    private val uiState = MutableStateFlow(
        LoginBridgeUiState(
            kakaoLoginId = savedStateHandle["kakao_login_id"],
        )
    )

    val state = uiState.asStateFlow()

    fun login(result: KakaoSdkLoginResult) {
        viewModelScope.launch {
            // Set before the first suspension so progress covers the whole call; updateState below
            // touches only result, so this flag survives every branch.
            uiState.update { it.copy(isLoading = true) }
            // The login request is made only after this call returns.
            awaitLoginResult()
            loginWithKakaoSdk(result, null)
                .onSuccess {
                    // A null or blank redirect counts as none; for example, a redirect of "  "
                    // yields plain LoginSuccess.
                    if (!it.redirectUrl.isNullOrBlank()) {
                        uiState.updateState(LoginSuccessWithRedirectUrl(it.redirectUrl))
                    } else {
                        uiState.updateState(LoginSuccess)
                    }
                }
                .onFailure {
                    // Failures of any other exception type write no result, so for them only
                    // isLoading changes.
                    if (it is DaumLoginSdkException) {
                        if (!it.redirectUrl.isNullOrBlank()) {
                            uiState.updateState(LoginFailureWithRedirectUrl(it.redirectUrl))
                        } else {
                            // The alert with button actions is used only when the message is
                            // non-blank and the first button has a non-blank redirect. For
                            // example, a message whose first button has an empty redirect falls
                            // through to the generic alert below. The neutral action does nothing
                            // when there is no second button or its redirect is null.
                            if (!it.message.isNullOrBlank() && it.buttons.getOrNull(DEFAULT_FLAG)?.redirectUrl.isNullOrBlank().not()) {
                                uiState.updateState(
                                    UserMessage(
                                        alertFromException(
                                            it,
                                            positiveAction = {
                                                it.buttons.getOrNull(DEFAULT_FLAG)?.redirectUrl?.let { redirectUrl ->
                                                    uiState.updateState(LoginFailureWithRedirectUrl(redirectUrl))
                                                }
                                            },
                                            neutralAction = {
                                                it.buttons.getOrNull(1)?.redirectUrl?.let { redirectUrl ->
                                                    uiState.updateState(LoginFailureWithRedirectUrl(redirectUrl))
                                                }
                                            },
                                        )
                                    )
                                )
                            } else {
                                // Generic failure alert, with only a fixed string resource set as
                                // its message.
                                uiState.updateState(
                                    UserMessage(
                                        alert = UiAlert(
                                            message = UiString.Resource(R.string.daum_login_sdk_kakao_login_faliure_message)
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            // Cleared after the result has been written, so the screen receives the outcome before
            // loading ends.
            uiState.update { it.copy(isLoading = false) }
        }
    }
}
