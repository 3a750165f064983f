// Stand-in for the Kakao partner SDK's token issue call, which no registry serves here.
// No Kakao server is reached: issuing fails with NotSupported.
package com.kakao.sdk.partner.auth

import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

fun AuthApiClient.issueAccessToken(groupRefreshToken: String, callback: (OAuthToken?, Throwable?) -> Unit) {
    callback(null, ClientError(ClientErrorCause.NotSupported, "Kakao token issue is not available"))
}
