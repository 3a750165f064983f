/*
 * Receives the Kakao SDK login result for the UnifyDaum flow and exchanges it through
 * loginWithKakaoSdk in viewModelScope. Success is reported as LoginSuccess(true); failure stops
 * loading and shows an alert whose confirm exits if nothing has loaded.
 */
package net.daum.mf.login.ui.browser

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.mf.login.R
import net.daum.mf.login.domain.login.loginWithKakaoSdk
import net.daum.mf.login.ui.model.UiAlert
import net.daum.mf.login.ui.model.UiString
import net.daum.mf.login.util.kakaosdk.KakaoSdkLoginResult

internal class UnifyDaumResultHandler(private val helper: BrowserHelper) : (KakaoSdkLoginResult) -> Unit {
    override fun invoke(value: KakaoSdkLoginResult) {
        // The flag is cleared before the coroutine starts, so a later onResumeUnifyDaum check
        // finds it false and does not emit UnifyDaum again.
        helper.unifyDaumPending = false
        helper.viewModelScope.launch {
            val invitation = null
            loginWithKakaoSdk(value, invitation)
                .onSuccess {
                    setResult(helper.mutableUiState, BrowserUiResult.LoginSuccess(true))
                }
                .onFailure {
                    val alert = UiAlert(
                        message = UiString.Resource(R.string.daum_login_sdk_kakao_login_faliure_message),
                        positiveAction = {
                            setResult(helper.mutableUiState, BrowserUiResult.ExitIfNotLoaded)
                        }
                    )
                    // Loading is cleared together with the alert, so the spinner does not stay
                    // behind the message.
                    helper.mutableUiState.update { state ->
                        state.copy(
                            isLoading = false,
                            result = BrowserUiResult.UserMessage(alert)
                        )
                    }
                }
        }
    }
}
