/*
 * Wraps the Kakao SDK to run Daum sign-in, sign-up and account-unify flows, and to check, issue
 * and log out tokens. Each flow either starts KakaoTalk login with a PKCE challenge or opens
 * account login, then turns the returned OAuthToken into a KakaoSdkLoginResult that adds the app
 * key, KA header and user agent. The callback flows report through success and error lambdas and
 * treat a null token with no error as ClientError Unknown. The suspend helpers wrap enqueued SDK
 * calls in suspendCoroutine and give back a Result. The account flows take one of two SDK calls,
 * chosen by the login config's isStep2 flag, which is read fresh on each call.
 */
package net.daum.mf.login.util

import android.content.Context
import android.os.Bundle
import android.util.Base64
import androidx.appcompat.widget.l_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.j_2
import authsdk.AuthApiClient
import authsdk.AuthClientContext
import authsdk.AuthCodeClient
import authsdk.TalkLoginOptions
import authsdk.TokenManagerProvider
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.auth.model.Prompt
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.AccessTokenInfo
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.daum.mf.login.domain.UseCases
import net.daum.mf.login.model.isStep2
import partnerauth.IssueTokenCallback
import partnerauth.PartnerAuthApi
import sdklog.SdkLog
import sdknetwork.ApiFactory
import usersdk.AccessTokenInfoCallback
import usersdk.AccountLoginCodeCallback
import usersdk.LogoutCallback
import usersdk.TalkLoginCodeCallback
import usersdk.UserApiClient

/**
 * Holds no fields. Every piece of state it uses lives in SDK singletons such as
 * AuthCodeClient.instance, the token manager and AuthClientContext.instance.
 */
internal object KakaoSdkUtils {

    private fun isKakaoTalkLoginAvailable(context: Context): Boolean {
        return AuthCodeClient.instance.isKakaoTalkLoginAvailable(context)
    }

    /**
     * Matches the exact error message text. If that wording changes, this returns false and
     * loginWithKakaoTalk no longer falls back to account login.
     */
    fun isNotAuthKakaoAccount(error: Throwable): Boolean {
        return error.message == "KakaoTalk is installed but not connected to Kakao account."
    }

    private fun loginWithKakaoTalk(
        activity: FragmentActivity,
        success: (KakaoSdkLoginResult) -> Unit,
        error: (Throwable) -> Unit,
    ) {
        // A new verifier is made for each attempt. The same value is hashed into the
        // code_challenge below and handed to the callback, so the code exchange can send back the
        // matching verifier.
        val codeVerifier = AuthCodeClient.codeVerifier()
        val loginApi = AuthCodeClient.instance
        val callback = TalkLoginCodeCallback(
            { token: OAuthToken?, err: Throwable? ->
                when {
                    err != null -> {
                        // Talk is installed without a linked account: fall back to account login
                        if (isNotAuthKakaoAccount(err)) {
                            // The fallback sends no loginHint, so a hint given to login is lost on
                            // this path.
                            loginWithKakaoAccount(activity, success = success, error = error)
                        } else {
                            error(err)
                        }
                    }

                    // Only this Talk path marks the result with useKakaoTalk true. Every account
                    // flow passes false.
                    token != null -> success(makeSdkResult(token, true))
                    else -> error(ClientError(ClientErrorCause.Unknown))
                }
            },
            codeVerifier
        )

        // When Talk is unavailable, the error is sent through the same callback, so the error
        // lambda runs before this method returns. The NotSupported message does not match
        // isNotAuthKakaoAccount, so no fallback happens.
        if (!loginApi.isKakaoTalkLoginAvailable(activity)) {
            callback.invoke(null, ClientError(ClientErrorCause.NotSupported, "KakaoTalk not installed"))
        } else {
            try {
                val clientId = loginApi.applicationInfo.b()
                val redirectUri = loginApi.applicationInfo.c()
                val state = loginApi.contextInfo.a()

                val extras = Bundle()

                // approval_type is added to the extras only when a value is set. When it is null,
                // the key is left out entirely rather than sent as an empty value.
                loginApi.approvalType.a()?.let {
                    extras.putString("approval_type", it)
                }
                // PKCE: SHA-256 of the code verifier, URL-safe Base64 without padding
                val sourceBytes = codeVerifier.toByteArray(Charset.forName("UTF-8"))
                // SHA-256 gives 32 bytes. Without padding, URL-safe Base64 turns them into 43
                // characters that use '-' and '_' and have no '=' or line break.
                val codeChallenge = Base64.encodeToString(
                    MessageDigest.getInstance("SHA-256").digest(sourceBytes),
                    Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE
                )
                extras.putString("code_challenge", codeChallenge)
                extras.putString("code_challenge_method", "S256")
                val options: TalkLoginOptions = TalkLoginOptions(
                ).apply {
                    // The callback travels in the options so the result of the started activity is
                    // sent back to the same token and error handling.
                    this.loginCallback = callback
                }

                val intent = com.bumptech.glide.manager.f_2.o(
                    activity,
                    10012, clientId, redirectUri,
                    state, extras, options
                )
                activity.startActivity(intent)
            } catch (throwable: Throwable) {
                // Any failure while building the intent or starting the activity is logged and
                // then sent to the callback. It therefore goes through the same
                // isNotAuthKakaoAccount check, which can still trigger the account fallback.
                SdkLog.error(throwable)
                callback.invoke(null, throwable)
            }
        }
    }

    /**
     * Builds the user agent by appending a fixed suffix to appInfo.a(). For example, if that
     * returns "X", userAgent becomes "X daum_sdk/4.0.10}". getAppInfo builds the same three
     * values, so change both together.
     */
    fun makeSdkResult(oAuthToken: OAuthToken, useKakaoTalk: Boolean): KakaoSdkLoginResult {
        val appInfo = l_2.i
        val kakaoAppKey = appInfo.b()
        val kaHeader = appInfo.d()
        val userAgent = appInfo.a() + " daum_sdk/4.0.10" + "}"

        return KakaoSdkLoginResult(
            oAuthToken = oAuthToken,
            useKakaoTalk = useKakaoTalk,
            kakaoAppKey = kakaoAppKey,
            kaHeader = kaHeader,
            userAgent = userAgent,
        )
    }

    /**
     * When no token is stored, this resumes with an Unknown failure and makes no network request.
     * Each branch resumes the continuation exactly once.
     */
    suspend fun accessTokenInfo(): Result<AccessTokenInfo> {
        return suspendCoroutine { continuation ->
            if (AuthApiClient.instance.authApiManager.tokenManagerProvider.manager.getToken() != null) {

                val callback: ((AccessTokenInfo?, Throwable?) -> Unit) = { tokenInfo, error ->
                    when {
                        error != null -> {
                            continuation.resume(Result.failure(error))
                        }

                        tokenInfo != null -> {
                            continuation.resume(Result.success(tokenInfo))
                        }

                        else -> {
                            continuation.resume(Result.failure(ClientError(ClientErrorCause.Unknown)))
                        }
                    }
                }

                // The callback resumes with the SDK error, with the token info, or with Unknown
                // when both are null.
                UserApiClient.instance.userApi.accessTokenInfo().enqueue(AccessTokenInfoCallback(callback))
            } else {
                continuation.resume(Result.failure(ClientError(ClientErrorCause.Unknown)))
            }
        }
    }

    fun approvalType(): String {
        // A null approval type comes back as an empty string, so callers never get null.
        return l_2.l.a() ?: ""
    }

    /**
     * By default the stored token is returned whether or not it has expired. With the flag set,
     * the device clock is compared against token.d(), and null is returned once the current time
     * is equal to or later than it.
     */
    fun getAccessToken(ifNotExpiredWithLocalTime: Boolean = false): String? {
        val token = TokenManagerProvider.instance.manager.getToken()
        return if (token != null) {
            if (ifNotExpiredWithLocalTime) {
                // Uses the local clock only, so a wrong device time can accept or reject a token
                // wrongly.
                if (Date() < token.d()) {
                    return token.a()
                }
                return null
            }
            return token.a()
        } else {
            null
        }
    }

    fun getAppInfo(): KakaoSdkInfo {
        val appInfo = l_2.i
        val kakaoAppKey = appInfo.b()
        val kaHeader = appInfo.d()
        // Same derivation as in makeSdkResult, but with no token attached.
        val userAgent = appInfo.a() + " daum_sdk/4.0.10" + "}"
        return KakaoSdkInfo(
            kakaoAppKey = kakaoAppKey,
            kaHeader = kaHeader,
            userAgent = userAgent
        )
    }

    /**
     * Sends the group refresh token with the literal grant type "group_refresh_token", plus the
     * client values read from AuthClientContext. The result is passed back the same way as in
     * accessTokenInfo.
     */
    suspend fun issueAccessToken(groupRefreshToken: String): Result<OAuthToken> {
        return suspendCoroutine { continuation ->
            val callback: ((OAuthToken?, Throwable?) -> Unit) = { tokenInfo, error ->
                when {
                    error != null -> {
                        continuation.resume(Result.failure(error))
                    }

                    tokenInfo != null -> {
                        continuation.resume(Result.success(tokenInfo))
                    }

                    else -> {
                        continuation.resume(Result.failure(ClientError(ClientErrorCause.Unknown)))
                    }
                }
            }

            val clientContext = AuthClientContext.instance
            val call =
                ApiFactory.kauth.create(PartnerAuthApi::class.java).issueAccessToken(
                    groupRefreshToken,
                    clientContext.applicationInfo.b(),
                    clientContext.contextInfo.d(),
                    clientContext.approvalType.a(),
                    "group_refresh_token"
                )


            // IssueTokenCallback gets the client context along with the callback.
            call.enqueue(IssueTokenCallback(callback, clientContext))
        }
    }

    fun joinWithKakaoAccount(
        activity: FragmentActivity,
        success: (KakaoSdkLoginResult) -> Unit,
        error: (Throwable) -> Unit,
    ) {
        // Reads the config's current value once, so a change made while the flow is running does
        // not switch paths mid-flow.
        val loginConfig = UseCases.getDaumLoginConfigFlowUseCase().value
        UserApiClient.instance.also {
            if (loginConfig.isStep2()) {
                // The params path opens the sign-up view through a view parameter, while the other
                // path asks for Prompt.SIGNUP.
                val params = mutableMapOf(
                    Pair("view", "signup")
                )
                j_2.L(
                    it,
                    activity,
                    params,
                    { token: OAuthToken?, err: Throwable? ->
                        when {
                            err != null -> error(err)
                            token != null -> success(makeSdkResult(token, false))
                            else -> error(ClientError(ClientErrorCause.Unknown))
                        }
                    }
                )
            } else {
                // As in the Talk flow, the verifier is shared between the authorize call and its
                // callback, so both use the same value.
                val codeVerifier = AuthCodeClient.codeVerifier()
                AuthCodeClient.authorizeWithKakaoAccount(
                    AuthCodeClient.instance,
                    activity,
                    listOf(Prompt.SIGNUP),
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    codeVerifier,
                    null,
                    null,
                    AccountLoginCodeCallback({ token: OAuthToken?, err: Throwable? ->
                        when {
                            err != null -> error(err)
                            token != null -> success(makeSdkResult(token, false))
                            else -> error(ClientError(ClientErrorCause.Unknown))
                        }
                    }, codeVerifier),
                    13612
                )
            }
        }
    }

    fun login(
        activity: FragmentActivity,
        loginHint: String? = null,
        success: (KakaoSdkLoginResult) -> Unit,
        error: (Throwable) -> Unit,
    ) {
        // KakaoTalk is preferred whenever it is available. loginHint is used only when account
        // login is chosen here.
        if (isKakaoTalkLoginAvailable(activity)) {
            loginWithKakaoTalk(activity, success, error)
        } else {
            loginWithKakaoAccount(
                activity = activity,
                loginHint = loginHint,
                success = success,
                error = error
            )
        }
    }

    fun loginWithKakaoAccount(
        activity: FragmentActivity,
        loginHint: String? = null,
        accountsSkipIntro: Boolean? = null,
        accountsTalkLoginVisible: Boolean? = null,
        success: (KakaoSdkLoginResult) -> Unit,
        error: (Throwable) -> Unit,
    ) {
        val loginConfig = UseCases.getDaumLoginConfigFlowUseCase().value
        UserApiClient.instance.also {
            if (loginConfig.isStep2()) {
                // A blank or null hint is dropped, so a hint of "  " adds no email entry, while
                // any non-blank hint is sent as "email".
                val params = mutableMapOf(
                    Pair("view", "login")
                ).also { params ->
                    loginHint?.takeIf {
                        !it.isBlank()
                    }?.let {
                        params["email"] = it
                    }
                }
                j_2.L(
                    it,
                    activity,
                    params,
                    { token: OAuthToken?, err: Throwable? ->
                        when {
                            err != null -> error(err)
                            token != null -> success(makeSdkResult(token, false))
                            else -> error(ClientError(ClientErrorCause.Unknown))
                        }
                    }
                )
            } else {
                // This path passes loginHint and both account flags exactly as received, nulls
                // included, without the blank check used above.
                j_2.M(
                    it,
                    activity,
                    listOf(Prompt.LOGIN),
                    loginHint,
                    accountsSkipIntro,
                    accountsTalkLoginVisible,
                    { token: OAuthToken?, err: Throwable? ->
                        when {
                            err != null -> error(err)
                            token != null -> success(makeSdkResult(token, false))
                            else -> error(ClientError(ClientErrorCause.Unknown))
                        }
                    },
                    56
                )
            }
        }
    }


    suspend fun logout(): Result<Unit> {
        return suspendCoroutine { continuation ->
            UserApiClient.instance.also {
                // A null error counts as success, so logout never fails with Unknown.
                it.userApi.logout().enqueue(LogoutCallback(it, { error: Throwable? ->
                    when {
                        error != null -> {
                            continuation.resume(Result.failure(error))
                        }

                        else -> {
                            continuation.resume(Result.success(Unit))
                        }
                    }
                }))
            }
        }
    }

    /**
     * Unlike the other account flows, this one does not check isStep2. It always asks for LOGIN
     * and UNIFY_DAUM, sends no hint, and sets both account flags to true.
     */
    fun unifyDaum(
        activity: FragmentActivity,
        success: (KakaoSdkLoginResult) -> Unit,
        error: (Throwable) -> Unit,
    ) {
        UserApiClient.instance.also {
            j_2.M(
                it,
                activity,
                listOf(Prompt.LOGIN, Prompt.UNIFY_DAUM),
                null,
                true,
                true,
                { token: OAuthToken?, err: Throwable? ->
                    when {
                        err != null -> error(err)
                        token != null -> success(makeSdkResult(token, false))
                        else -> error(ClientError(ClientErrorCause.Unknown))
                    }
                },
                60
            )
        }
    }


}
