// Stand-in for the Kakao SDK (com.kakao.sdk common/auth/user), which no registry serves here.
// Kakao login is a sign-in service and is not rebuilt: every login answers NotSupported, logout
// drops the kept token.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.TokenManagerProvider
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.auth.model.Prompt
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.AccessTokenInfo

class UserApiClient {

    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.NotSupported, "KakaoTalk not installed"))
    }

    fun loginWithKakaoAccount(
        context: Context,
        prompts: List<Prompt>? = null,
        callback: (OAuthToken?, Throwable?) -> Unit,
    ) {
        callback(null, ClientError(ClientErrorCause.NotSupported, "Kakao account login is not available"))
    }

    fun logout(callback: (Throwable?) -> Unit) {
        TokenManagerProvider.instance.manager.clear()
        callback(null)
    }

    fun accessTokenInfo(callback: (AccessTokenInfo?, Throwable?) -> Unit) {
        if (TokenManagerProvider.instance.manager.getToken() == null) {
            callback(null, ClientError(ClientErrorCause.TokenNotFound))
        } else {
            callback(null, ClientError(ClientErrorCause.NotSupported, "Kakao API is not available"))
        }
    }

    companion object {
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
