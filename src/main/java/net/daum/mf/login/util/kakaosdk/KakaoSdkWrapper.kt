/*
 * Wraps the Kakao SDK for sign-up, KakaoTalk-or-browser login, browser login and Daum-account
 * unification. Each of these flows starts from a FragmentActivity and returns silently if that
 * activity is finishing or destroyed. Results come back through the callback classes, which turn
 * tokens into KakaoSdkLoginResult via toLoginResult. Logout, token info, refresh and group-token
 * issue adapt SDK callbacks into suspend functions returning Result, and a missing value becomes
 * an unknown client error. Other helpers read SDK app info and the cached token.
 */
package net.daum.mf.login.util.kakaosdk

import androidx.fragment.app.FragmentActivity
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.TokenManagerProvider
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.auth.model.Prompt
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ApiError
import com.kakao.sdk.common.model.ApiErrorCause
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.partner.auth.issueAccessToken
import com.kakao.sdk.partner.user.a
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.model.AccessTokenInfo
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Bundles the token with the app key, key hash and KA header from the initialized SDK context; a
 * fixed SDK suffix is appended to the header.
 */
internal fun OAuthToken.toLoginResult(
    useKakaoTalk: Boolean
): KakaoSdkLoginResult {
    return KakaoSdkLoginResult(
        oAuthToken = this,
        appKey = KakaoSdk.applicationContextInfo.appKey,
        signingKeyHash = KakaoSdk.applicationContextInfo.signingKeyHash,
        kaHeader = KakaoSdk.applicationContextInfo.kaHeader + " daum_sdk/4.1.11}",
        useKakaoTalk = useKakaoTalk
    )
}

/**
 * True for an invalid-grant auth error or an invalid-token API error; any other throwable gives
 * false.
 */
internal val Throwable.isInvalidTokenError: Boolean get() = when (this) {
    is AuthError -> this.reason == AuthErrorCause.InvalidGrant
    is ApiError -> this.reason == ApiErrorCause.InvalidToken
    else -> false
}

/**
 * True only for a client error whose reason is Cancelled; DefaultErrorCallback uses this to skip
 * its alert.
 */
internal val Throwable.isClientCancelled: Boolean get() = when (this) {
    is ClientError -> this.reason == ClientErrorCause.Cancelled
    else -> false
}

internal fun joinWithKakao(activity: FragmentActivity, onSuccess: (KakaoSdkLoginResult) -> Unit) {
    val onError = DefaultErrorCallback(activity)
    if (activity.isFinishing || activity.isDestroyed) {
        return
    }

    // Account login with the CREATE prompt, so the Kakao account page opens in account-creation
    // mode.
    UserApiClient.instance.run {
        loginWithKakaoAccount(
            context = activity,
            prompts = listOf(Prompt.CREATE),
            callback = JoinCallback(
                onError = onError,
                onSuccess = onSuccess
            )
        )
    }
}

internal fun loginWithKakao(
    activity: FragmentActivity,
    serviceTerms: String? = null,
    onSuccess: (KakaoSdkLoginResult) -> Unit
) {
    val onError = DefaultErrorCallback(activity)
    if (activity.isFinishing || activity.isDestroyed) {
        return
    }

    // KakaoTalk login is tried when it is available; otherwise the browser flow runs and receives
    // the service terms.
    if (UserApiClient.instance.isKakaoTalkLoginAvailable(activity)) {
        UserApiClient.instance.loginWithKakaoTalk(
            context = activity,
            callback = LoginCallback(
                activity = activity,
                onSuccess = onSuccess,
                onError = onError
            )
        )
    } else {
        loginWithBrowser(
            activity = activity,
            serviceTerms = serviceTerms,
            onSuccess = onSuccess,
            onError = onError
        )
    }
}

/**
 * serviceTerms and forceLogin go straight into the SDK call; onError defaults to the alert-showing
 * DefaultErrorCallback.
 */
internal fun loginWithBrowser(
    activity: FragmentActivity,
    serviceTerms: String? = null,
    forceLogin: Boolean? = null,
    onSuccess: (KakaoSdkLoginResult) -> Unit,
    onError: (Throwable) -> Unit = DefaultErrorCallback(activity)
) {
    if (activity.isFinishing || activity.isDestroyed) {
        return
    }

    // Kakao account login through the partner SDK
    UserApiClient.instance.run {
        a(
            activity,
            listOf(Prompt.LOGIN),
            serviceTerms,
            null,
            forceLogin,
            BrowserLoginCallback(
                onError = onError,
                onSuccess = onSuccess
            )
        )
    }
}

/**
 * Unlike the other flows, errors go only to the caller's onError, with no default alert.
 */
internal fun unifyWithDaum(
    activity: FragmentActivity,
    onSuccess: (KakaoSdkLoginResult) -> Unit,
    onError: (Throwable) -> Unit
) {
    if (activity.isFinishing || activity.isDestroyed) {
        return
    }

    // Kakao account login through the partner SDK, asking to unify the Daum account
    UserApiClient.instance.run {
        a(
            activity,
            listOf(Prompt.LOGIN, Prompt.UNIFY_DAUM),
            null,
            true,
            true,
            UnifyDaumCallback(onError, onSuccess)
        )
    }
}

/**
 * Resumes once, with success or with the SDK's logout error; the coroutine stays suspended until
 * the SDK calls back.
 */
internal suspend fun logoutKakao(): Result<Unit> = suspendCoroutine { cont ->
    UserApiClient.instance.run {
        logout { error ->
            if (error != null) {
                cont.resume(Result.failure(error))
            } else {
                cont.resume(Result.success(Unit))
            }
        }
    }
}

/**
 * Without a stored token, this fails at once with an unknown client error and never calls the SDK.
 */
internal suspend fun fetchAccessTokenInfo(): Result<AccessTokenInfo> =
    suspendCoroutine { cont ->
        if (AuthApiClient.instance.hasToken()) {
            UserApiClient.instance.run {
                accessTokenInfo { token, error ->
                    when {
                        error != null -> cont.resume(Result.failure(error))
                        token != null -> cont.resume(Result.success(token))
                        else -> cont.resume(Result.failure(ClientError(ClientErrorCause.Unknown)))
                    }
                }
            }
        } else {
            cont.resume(Result.failure(ClientError(ClientErrorCause.Unknown)))
        }
    }

/**
 * Same shape as fetchAccessTokenInfo: with no stored token it fails immediately. Otherwise it
 * wraps the SDK refresh result, and a null token with no error counts as an unknown client error.
 */
internal suspend fun refreshAccessToken(): Result<OAuthToken> = suspendCoroutine { cont ->
    if (AuthApiClient.instance.hasToken()) {
        AuthApiClient.instance.run {
            refreshToken { token, error ->
                when {
                    error != null -> cont.resume(Result.failure(error))
                    token != null -> cont.resume(Result.success(token))
                    else -> cont.resume(Result.failure(ClientError(ClientErrorCause.Unknown)))
                }
            }
        }
    } else {
        cont.resume(Result.failure(ClientError(ClientErrorCause.Unknown)))
    }
}

/**
 * Passes the group refresh token to the partner issueAccessToken call and wraps its result; unlike
 * refresh, no stored-token check runs first.
 */
internal suspend fun issueAccessToken(groupRefreshToken: String): Result<OAuthToken> = suspendCoroutine { cont ->
    AuthApiClient.instance.issueAccessToken(groupRefreshToken) { token, error ->
        when {
            error != null -> cont.resume(Result.failure(error))
            token != null -> cont.resume(Result.success(token))
            else -> cont.resume(Result.failure(ClientError(ClientErrorCause.Unknown)))
        }
    }
}

/**
 * Uses the same app key, key hash and suffixed KA header as toLoginResult, but without a token.
 */
internal fun getSdkInfo(): KakaoSdkInfo {
    return KakaoSdkInfo(
        appKey = KakaoSdk.applicationContextInfo.appKey,
        androidKeyHash = KakaoSdk.applicationContextInfo.signingKeyHash,
        kaHeader = KakaoSdk.applicationContextInfo.kaHeader + " daum_sdk/4.1.11}"
    )
}

/**
 * Returns the cached access token only while its expiry is strictly after now; an expiry equal to
 * now gives null, as does having no cached token.
 */
internal fun getValidAccessToken(): String? {
    val now = Date()
    val token = TokenManagerProvider.instance.manager.getToken()

    if (token != null && now < token.accessTokenExpiresAt) {
        return token.accessToken
    }

    return null
}
