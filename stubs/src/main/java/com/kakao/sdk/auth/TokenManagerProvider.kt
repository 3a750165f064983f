// Stand-in for the Kakao SDK (com.kakao.sdk common/auth/user), which no registry serves here.
package com.kakao.sdk.auth

import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

/** Keeps the Kakao token of this process. */
class TokenManager {
    @Volatile
    private var token: OAuthToken? = null

    fun getToken(): OAuthToken? = token

    fun setToken(token: OAuthToken?) {
        this.token = token
    }

    fun clear() {
        token = null
    }
}

class TokenManagerProvider(val manager: TokenManager = TokenManager()) {
    companion object {
        val instance: TokenManagerProvider by lazy { TokenManagerProvider() }
    }
}

/** Token calls of the Kakao auth API. No Kakao server is reached: refreshing fails. */
class AuthApiClient {

    fun hasToken(): Boolean = TokenManagerProvider.instance.manager.getToken() != null

    fun refreshToken(callback: (OAuthToken?, Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.NotSupported, "Kakao token refresh is not available"))
    }

    companion object {
        val instance: AuthApiClient by lazy { AuthApiClient() }
    }
}
