/*
 * Turns a Kakao SDK OAuth result into a Daum login. It marks the state as in progress, clears any
 * previous login, exchanges the access token for a web login, and checks the returned daumId
 * against the expected account. It then optionally fetches a group refresh token for simple login
 * and saves the account. Any exception inside runCatching comes back as a failed Result, and if
 * the state is still InProgress it is set to Logout with that error.
 */
package net.daum.mf.login.domain.login

import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.data.login.WebLoginRemoteSource
import net.daum.mf.login.domain.account.clearSimpleLogin
import net.daum.mf.login.domain.account.saveLoginAccount
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.model.toLoginAccount
import net.daum.mf.login.util.LoginCookieUtils
import net.daum.mf.login.util.SimpleLoginChecker
import net.daum.mf.login.util.isDifferentNonEmpty
import net.daum.mf.login.util.kakaosdk.KakaoSdkLoginResult

internal suspend fun loginWithKakaoSdk(
    sdkResult: KakaoSdkLoginResult,
    accountId: String?
): Result<DaumLoginResult> {

    // This is read before setInProgress below, so the previous Login account is still available to
    // clear.
    val currentLoginState = StateRepository.loginState.value
    if (currentLoginState is LoginState.Login) {
        AccountRepository.removeLastLoginAccount()
    }

    val loginResult = runCatching {
        // 이전 로그인 해제
        val currentAccount = (currentLoginState as? LoginState.Login)?.account
        StateRepository.setInProgress(LoginState.InProgress, null)

        clearCurrentLogin(account = currentAccount, logOutOfKakao = false)

        val webLoginResult = LoginRepository.webLoginForIntegratedAccount(
            groupAccessToken = sdkResult.oAuthToken.accessToken
        )

        // Cookies are cleared before getOrThrow rethrows the failure into runCatching.
        if (webLoginResult.isFailure) {
            LoginCookieUtils.clearCookies()
        }

        val daumLoginResult = webLoginResult.getOrThrow()

        // On a mismatch, the just-created web session is logged out, with cookies cleared if that
        // fails, before failing with NOT_MATCHED_ACCOUNT_ID.
        if (accountId.isDifferentNonEmpty(daumLoginResult.daumId)) {
            // 계정 불일치 시 로그아웃
            if (!WebLoginRemoteSource.webLogoutWithWebView()) {
                LoginCookieUtils.clearCookies()
            }
            throw DaumLoginSdkException(errorCode = LoginErrorCode.NOT_MATCHED_ACCOUNT_ID)
        }

        val isSimpleLogin = SimpleLoginChecker.isIntegratedAccountAvailable(
            loginId = daumLoginResult.loginId,
            kakaoAccountId = null,
            daumId = daumLoginResult.daumId
        )

        // A failed refresh-token fetch is swallowed by getOrNull, so login still succeeds, just
        // without simple-account status.
        val kakaoTalkLoginResult = if (isSimpleLogin) {
            LoginRepository.getKakaoGroupRefreshToken(
                refreshToken = sdkResult.oAuthToken.refreshToken,
                kaHeader = sdkResult.kaHeader,
                appKey = sdkResult.appKey,
                signingKeyHash = sdkResult.signingKeyHash
            ).getOrNull()
        } else {
            null
        }

        // isSimpleAccount needs both simple-login eligibility and an obtained refresh token.
        val nextAccount =
            daumLoginResult.toLoginAccount(
                useKakaoTalk = sdkResult.useKakaoTalk,
                isSimpleAccount =
                    isSimpleLogin && kakaoTalkLoginResult?.refreshToken != null
            )

        saveLoginAccount(
            loginAccount = nextAccount,
            token = kakaoTalkLoginResult?.refreshToken,
            appKey = sdkResult.appKey,
            signingKeyHash = sdkResult.signingKeyHash,
            kaHeader = sdkResult.kaHeader
        )

        clearSimpleLogin(nextAccount)

        return@runCatching daumLoginResult
    }

    // The state is only reset to Logout while it is still InProgress, so a state already changed
    // elsewhere during the login is not overwritten.
    loginResult.exceptionOrNull()?.takeIf {
        StateRepository.loginState.value is LoginState.InProgress
    }?.let { exception ->
        StateRepository.setLoggedOut(
            state = LoginState.Logout,
            e = exception.toDaumLoginSdkException(),
        )
    }

    return loginResult
}
