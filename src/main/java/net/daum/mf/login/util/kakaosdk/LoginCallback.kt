/*
 * Handles the KakaoTalk login result, falling back to browser login when KakaoTalk reports no
 * linked account, and marks successful results as KakaoTalk logins.
 */
package net.daum.mf.login.util.kakaosdk

import androidx.fragment.app.FragmentActivity
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

internal class LoginCallback(
    private val activity: FragmentActivity,
    private val onSuccess: (KakaoSdkLoginResult) -> Unit,
    private val onError: (Throwable) -> Unit
) : (OAuthToken?, Throwable?) -> Unit {
    override fun invoke(token: OAuthToken?, error: Throwable?) {
        when {
            // Only this exact error message triggers the fallback; any other message goes to
            // onError.
            error != null -> when (error.message) {
                "KakaoTalk is installed but not connected to Kakao account." -> {
                    // Passes no service terms or force flag, so both stay null.
                    loginWithBrowser(
                        activity = activity,
                        onSuccess = onSuccess,
                        onError = onError
                    )
                }

                else -> onError(error)
            }

            token != null -> onSuccess(token.toLoginResult(useKakaoTalk = true))
            else -> onError(ClientError(ClientErrorCause.Unknown))
        }
    }
}
