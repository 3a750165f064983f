/*
 * Handles a failed Kakao login in the UnifyDaum flow. It clears the pending flag, then in one
 * state update stops loading and either exits if nothing is loaded, when the client cancelled, or
 * shows a failure alert whose confirm does that same exit.
 */
package net.daum.mf.login.ui.browser

import kotlinx.coroutines.flow.update
import net.daum.mf.login.R
import net.daum.mf.login.ui.model.UiAlert
import net.daum.mf.login.ui.model.UiString
import net.daum.mf.login.util.kakaosdk.isClientCancelled

internal class UnifyDaumErrorHandler(private val helper: BrowserHelper) : (Throwable) -> Unit {
    override fun invoke(value: Throwable) {
        helper.unifyDaumPending = false
        helper.mutableUiState.update {
            // A cancel by the user gets no alert.
            val result = if (value.isClientCancelled) {
                BrowserUiResult.ExitIfNotLoaded
            } else {
                val alert = UiAlert(
                    message = UiString.Resource(R.string.daum_login_sdk_kakao_login_faliure_message),
                    positiveAction = {
                        setResult(helper.mutableUiState, BrowserUiResult.ExitIfNotLoaded)
                    }
                )
                BrowserUiResult.UserMessage(alert)
            }

            it.copy(
                isLoading = false,
                result = result
            )
        }
    }
}
