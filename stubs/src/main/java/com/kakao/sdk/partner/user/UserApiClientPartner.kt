// Stand-in for the Kakao partner SDK's Kakao account login, which no registry serves here.
// The name a() is the one the app's login code calls. Login is not rebuilt: it answers
// NotSupported.
package com.kakao.sdk.partner.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.auth.model.Prompt
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient

fun UserApiClient.a(
    context: Context,
    prompts: List<Prompt>?,
    serviceTerms: String?,
    unifyDaum: Boolean?,
    forceLogin: Boolean?,
    callback: (OAuthToken?, Throwable?) -> Unit,
) {
    callback(null, ClientError(ClientErrorCause.NotSupported, "Kakao account login is not available"))
}
