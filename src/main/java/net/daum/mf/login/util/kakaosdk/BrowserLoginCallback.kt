/*
 * Splits a Kakao SDK token callback into error and success handlers, building a non-KakaoTalk
 * login result from the token.
 */
package net.daum.mf.login.util.kakaosdk

import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

internal class BrowserLoginCallback(
    private val onError: (Throwable) -> Unit,
    private val onSuccess: (KakaoSdkLoginResult) -> Unit
) : (OAuthToken?, Throwable?) -> Unit {
    override fun invoke(token: OAuthToken?, error: Throwable?) {
        // An error takes precedence; if both values are null, an unknown client error is reported.
        when {
            error != null -> onError(error)
            token != null -> onSuccess(token.toLoginResult(useKakaoTalk = false))
            else -> onError(ClientError(ClientErrorCause.Unknown))
        }
    }
}
