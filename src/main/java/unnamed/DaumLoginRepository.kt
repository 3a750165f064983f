/*
 * Runs the Daum login state on top of Kakao authentication. Each entry point writes the stored
 * account through DaumLoginStorage on Dispatchers.IO and publishes a DaumLoginState through
 * DaumLoginStateHolder, tagged with the caller's requestKey. refreshLogin decides synchronously
 * whether a refresh may start, marks the state InProgress and launches backgroundLogin.
 * backgroundLogin fetches a Kakao access token, then loads the Daum web session and stores the
 * resulting account. Most failed web steps expire the Daum cookies through clearDaumCookies.
 */
package unnamed

import android.webkit.CookieManager
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ApiError
import com.kakao.sdk.common.model.ApiErrorCause
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.common.model.KakaoSdkError
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginMailCreationResult
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState
import net.daum.mf.login.model.fromLoginResult
import net.daum.mf.login.model.toSdkException

internal object DaumLoginRepository {

    /**
     * Returns true only when a background refresh was started. Any other state, including
     * Waiting.InProgress and an unexpired Login, returns false and changes nothing, so a call made
     * while a refresh is running starts no second one.
     */
    fun refreshLogin(requestKey: String): Boolean {
        "DaumLoginRepository refreshLogin requestKey : $requestKey"
        val state = DaumLoginStateHolder.stateFlow.value
        return when (state) {
            DaumLoginState.Waiting.Initial -> true // 초기값에서 재조회 가능
            is DaumLoginState.Result.Logout.Temporary -> true // 임시 로그아웃에서 재조회 가능
            is DaumLoginState.Result.Login -> {
                when (state.isExpired) {
                    true -> true // 로그인정보가 만료되었으므로 재조회 가능
                    else -> false // 로그인 정보가 만료되지 않았으므로 재조회 불가.
                }
            }

            else -> false
        }.also {
            when (it) {
                true -> {
                    // InProgress is published before the coroutine launches, so a later
                    // refreshLogin already sees InProgress and declines. The previous account is
                    // carried along so observers keep it during the refresh.
                    DaumLoginStateHolder.stateFlow.value = DaumLoginState.Waiting.InProgress(requestKey, state.account)
                    // The Result of backgroundLogin is dropped here; callers learn the outcome
                    // only through stateFlow.
                    CoroutineLauncher.scope().launch { backgroundLogin(requestKey) }
                }
                else -> Unit
            }
        }
    }

    suspend fun backgroundLogin(requestKey: String): Result<DaumLoginState.Result.Login> {
        "DaumLoginRepository backgroundLogin requestKey : $requestKey"
        // Without a stored account there is nothing to refresh, so the state goes straight to
        // logout with no error attached.
        val account = withContext(Dispatchers.IO) { DaumLoginStorage.updateAccountProfileAndGetAccount() }
        if (account == null) {
            DaumLoginStateHolder.setLogout(requestKey, null)
            return Result.failure(DaumLoginSdkException())
        }
        return runCatching {
            val accessTokenResult = KakaoAuthManager.fetchAccessTokenCatching()
            val throwable = accessTokenResult.exceptionOrNull()
            if (throwable != null) {
                val sdkException = throwable.toSdkException()
                // Only a Kakao AuthError with InvalidGrant or an ApiError with InvalidToken counts
                // as an expired token. Any other failure keeps the stored account and reaches
                // onFailure, which can publish a Temporary logout that refreshLogin may retry.
                val isTokenExpired = when (val kakaoError = throwable as? KakaoSdkError) {
                    is AuthError -> kakaoError.reason == AuthErrorCause.InvalidGrant
                    is ApiError -> kakaoError.reason == ApiErrorCause.InvalidToken
                    else -> false
                }
                if (isTokenExpired) { // 카카오 토큰값이 만료되었으면 프로필 정보도 삭제
                    withContext(Dispatchers.IO) { DaumLoginStorage.setAccount(null) }
                    // onFailure below overwrites the state only when it is not already a Logout,
                    // so a Logout published here is not replaced by a Temporary one.
                    DaumLoginStateHolder.setLogout(requestKey, sdkException)
                }
                throw sdkException
            }
            // The current date is formatted here and passed to the web call; a null or blank
            // result aborts with a generic DaumLoginSdkException.
            val expiredDate = KakaoAuthManager.formatDate(Date()) ?: ""
            if (expiredDate.isBlank()) {
                throw DaumLoginSdkException()
            }
            // fold yields setLogin's result on success or a failure Result on error. getOrThrow at
            // the end rethrows a failure into runCatching.
            val loginResult = DaumLoginManager.daumLoginWebApi
                .loadWebViewUrlCatching(expiredDate)
                .fold(
                    onSuccess = { result ->
                        val loginAccount = fromLoginResult(result)
                        withContext(Dispatchers.IO) { DaumLoginStorage.setAccount(loginAccount) }
                        DaumLoginStateHolder.setLogin(requestKey, loginAccount)
                    },
                    onFailure = { Result.failure(it) }
                )
            if (loginResult.isFailure) {
                clearDaumCookies()
            }
            loginResult.getOrThrow()
        }.onFailure {
            // Temporary keeps the account, so observers still see it and refreshLogin accepts this
            // state for another attempt.
            if (DaumLoginStateHolder.stateFlow.value !is DaumLoginState.Result.Logout) {
                val state = DaumLoginState.Result.Logout.Temporary(
                    requestKey = requestKey,
                    account = account,
                    throwable = it.toSdkException()
                )
                DaumLoginStateHolder.stateFlow.value = state
            }
        }
    }

    /**
     * The stored account is cleared first, so a failed login never leaves a stale account behind.
     * On failure the Kakao session is also logged out and a Logout carrying the converted error is
     * published.
     */
    suspend fun login(requestKey: String, oauthToken: OAuthToken): Result<DaumLoginState.Result.Login> {
        "DaumLoginRepository login requestKey : $requestKey"
        val result = runCatching {
            withContext(Dispatchers.IO) { DaumLoginStorage.setAccount(null) }
            val loginResult = DaumLoginManager.daumLoginWebApi
                .startWebLoginCatching(oauthToken.accessToken)
                .fold(
                    onSuccess = { webLoginResult ->
                        val daumLoginAccount = fromLoginResult(webLoginResult)
                        withContext(Dispatchers.IO) { DaumLoginStorage.setAccount(daumLoginAccount) }
                        DaumLoginStateHolder.setLogin(requestKey, daumLoginAccount)
                    },
                    onFailure = { Result.failure(it) }
                )
            if (loginResult.isFailure) {
                clearDaumCookies()
            }
            loginResult.getOrThrow()
        }
        // On success the Elvis operator returns early, skipping the Kakao logout.
        val throwable = result.exceptionOrNull() ?: return result
        KakaoAuthManager.logoutCatching()
        DaumLoginStateHolder.setLogout(requestKey, throwable.toSdkException())
        return result
    }

    suspend fun logout(requestKey: String): Result<Unit> {
        "DaumLoginRepository logout requestKey : $requestKey"
        return runCatching {
            DaumLoginStateHolder.stateFlow.value = DaumLoginState.Waiting.InProgress(requestKey, null)
            // expiredDate stays null when the Kakao token cannot be fetched; the check is then
            // skipped and result is false.
            val expiredDate = KakaoAuthManager.fetchAccessTokenCatching().getOrNull()?.let { KakaoAuthManager.formatDate(Date()) }
            val result = when {
                expiredDate.isNullOrBlank() -> false
                else -> DaumLoginManager.daumLoginWebApi.checkWebViewLogin(expiredDate)
            }
            // Cookies are cleared only when there was no usable token or checkWebViewLogin
            // returned false.
            when (result.not()) {
                true -> clearDaumCookies()
                else -> Unit
            }
            // Storage is cleared and logout published whatever the web check returned.
            withContext(Dispatchers.IO) { DaumLoginStorage.setAccount(null) }
            DaumLoginStateHolder.setLogout(requestKey, null)
        }
    }

    /**
     * When there is no current account, nothing is stored or published, yet the call still
     * succeeds with DaumLoginMailCreationResult(daumId).
     */
    suspend fun updateDaumId(requestKey: String, daumId: String): Result<DaumLoginMailCreationResult> {
        "DaumLoginRepository updateDaumId requestKey : $requestKey"
        return runCatching {
            DaumLoginStateHolder.stateFlow.value.account?.also { account ->
                DaumLoginAccount.withDaumId(daumId, account).let { daumLoginAccount ->
                    withContext(Dispatchers.IO) { DaumLoginStorage.setAccount(daumLoginAccount) }
                    DaumLoginStateHolder.setLogin(requestKey, daumLoginAccount)
                }
            }.let { DaumLoginMailCreationResult(daumId) }
        }
    }

    /**
     * Only local state is cleared: storage, cookies and the published state; no Kakao call is made
     * here.
     */
    suspend fun withDraw(requestKey: String): Result<Unit> {
        "DaumLoginRepository withDraw requestKey : $requestKey"
        return runCatching {
            withContext(Dispatchers.IO) { DaumLoginStorage.setAccount(null) }
            clearDaumCookies()
            DaumLoginStateHolder.setLogout(requestKey, null)
        }
    }

    // Expires the Daum session cookies; failures are ignored.
    private inline fun clearDaumCookies() {
        // The Result is discarded. If one setCookie throws, the remaining cookies are not expired.
        runCatching {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setCookie("https://daum.net", "TS=0; max-age=0; domain=daum.net; path=/; secure; httponly")
            cookieManager.setCookie("https://daum.net", "HTS=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly")
            cookieManager.setCookie("https://daum.net", "HM_CU=\"\"; max-age=0; domain=daum.net; path=/; secure")
            cookieManager.setCookie("https://daum.net", "PROF=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly")
            cookieManager.setCookie("https://daum.net", "ALID=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly")
            cookieManager.setCookie("https://daum.net", "LSID=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly")
            cookieManager.setCookie("https://daum.net", "ENAI=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly")
        }
    }
}
