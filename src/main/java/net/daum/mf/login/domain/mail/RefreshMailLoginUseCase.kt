/*
 * Re-logs in with a saved mail account. It sets the shared login state to InProgress, clears the
 * current login and exchanges the account's stored refresh token for a Kakao access token. It then
 * logs in with that access token. On success, refreshMailLogin publishes the Login state and
 * copies the WebView cookie into the mail cookie store; on failure, cookies are cleared and an
 * InProgress state becomes Logout.
 */
package net.daum.mf.login.domain.mail

import android.webkit.CookieManager
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.data.mail.MailCookieRepository
import net.daum.mf.login.domain.login.clearCurrentLogin
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.LoginAccount
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.MailLoginAccount
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.model.toLoginAccount
import net.daum.mf.login.util.LoginCookieUtils
import net.daum.mf.login.util.kakaosdk.getSdkInfo

/**
 * 현재 로그인을 정리한 뒤 메일 계정의 토큰으로 카카오 토큰을 갱신하고 다시 로그인한다.
 * 실패 시 진행 중 상태였다면 로그아웃 상태로 바꾼다.
 */
internal suspend fun refreshMailLoginUseCase(mailAccount: MailLoginAccount): Result<DaumLoginResult> =
    runCatching {
        // Read before the state becomes InProgress, because after that the Login account can no
        // longer be read; it is null when no one is logged in.
        val currentAccount = (StateRepository.loginState.value as? LoginState.Login)?.account
        StateRepository.setState(LoginState.InProgress, null)
        clearCurrentLogin(currentAccount, false)

        val sdkInfo = getSdkInfo()
        // The prefix is stripped only when present: "ITG_abc" becomes "abc", and "abc" is used
        // unchanged.
        val refreshToken = if (mailAccount.token.startsWith("ITG_")) {
            mailAccount.token.removePrefix("ITG_")
        } else {
            mailAccount.token
        }

        val kakaoResult = LoginRepository.refreshKakaoGroupRefreshToken(
            refreshToken = refreshToken,
            key = sdkInfo.kaHeader,
            clientId = sdkInfo.appKey,
            kakaoClientId = sdkInfo.androidKeyHash
        ).getOrThrow()

        // If the server returns a blank refresh token, the token just sent is stored for the mail
        // account instead.
        LoginRepository.loginWithKakaoToken(kakaoResult.accessToken)
            .onSuccess { daumLoginResult ->
                refreshMailLogin(
                    daumLoginResult.toLoginAccount(false, false),
                    kakaoResult.refreshToken.ifBlank { refreshToken }
                )
            }
            .onFailure { LoginCookieUtils.clearCookies() }
            .getOrThrow()
    }.onFailure { e ->
        if (StateRepository.loginState.value is LoginState.InProgress) {
            // The state is reset only while it is still InProgress, so a Login state already set
            // by refreshMailLogin is not overwritten by a later failure.
            StateRepository.setState(LoginState.Logout, e.toDaumLoginSdkException())
        }
    }

/**
 * 로그인 상태를 갱신하고, 로컬에 다음 쿠키가 있으면 메일 쿠키 저장소에 반영한다.
 */
internal suspend fun refreshMailLogin(
    account: LoginAccount,
    token: String?
) {
    StateRepository.setLoggedIn(LoginState.Login(account))

    val mailLoginAccount = MailLoginAccount(
        loginId = account.loginId,
        token = token.orEmpty(),
        userId = account.userId,
        daumId = account.daumId,
        kakaokakaoAccountId = account.kakaokakaoAccountId,
        kakaokakaoEmailId = account.kakaokakaoEmailId,
    )

    // Any exception from CookieManager yields null, so the cookie is skipped and the login does
    // not fail.
    val cookie = runCatching {
        CookieManager.getInstance().getCookie(LoginCookieUtils.cookieUrl())
    }.getOrNull()

    if (!cookie.isNullOrBlank()) {
        MailCookieRepository.setCookie(
            loginId = account.loginId,
            termOfLoginValidity = account.termOfLoginValidity,
            daumCookie = cookie
        )
    }
}
