/*
 * Handles the result of an access-token request made through Retrofit and reports every outcome
 * through one two-argument callback, token first and error second. A successful response with a
 * body becomes a token that is handed into the manager before the callback receives it with a null
 * error. A missing body, a non-2xx status or a transport failure each reach the callback with a
 * null token.
 */
package com.kakao.sdk.partner.auth

import com.kakao.sdk.auth.AuthApiManager
import com.kakao.sdk.auth.model.AccessTokenResponse
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal class IssueAccessTokenCallback constructor(
    private val onFailureCallback: (OAuthToken?, Throwable?) -> Unit,
    private val manager: AuthApiManager
) : Callback<AccessTokenResponse> {

    override fun onFailure(call: Call<AccessTokenResponse>, t: Throwable) {
        onFailureCallback(null, t)
    }

    override fun onResponse(call: Call<AccessTokenResponse>, response: Response<AccessTokenResponse>) {
        if (response.isSuccessful) {
            val tokenResponse = response.body()
            if (tokenResponse != null) {
                val token = OAuthToken.a(tokenResponse, null)
                // The token goes into the manager before the callback runs, so it is already there
                // when the caller hears of success.
                manager.b.a.a(token)
                onFailureCallback(token, null)
            } else {
                // Retrofit can report success yet return a null body, so this case gets its own
                // error.
                onFailureCallback(null, ClientError(ClientErrorCause.Unknown, "No body"))
            }
        } else {
            onFailureCallback(null, AuthApiManager.a(HttpException(response)))
        }
    }
}
