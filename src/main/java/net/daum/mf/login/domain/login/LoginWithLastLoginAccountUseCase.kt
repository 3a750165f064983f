/*
 * Restores a session for the most recently logged-in account by getting a Kakao access token and
 * exchanging it for an integrated web login. The function marks the state as in progress and
 * clears the previous login. It then optionally refreshes a stored simple-account token and checks
 * or reissues the access token. Next it confirms that the returned Kakao account id matches the
 * stored one, then saves the account and clears simple-login data. Any exception thrown inside the
 * block moves a still in-progress state to logout with that error attached.
 */
package net.daum.mf.login.domain.login

import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.data.login.WebLoginRemoteSource
import net.daum.mf.login.domain.account.clearSimpleLogin
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.getLoginAccount
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.model.toLoginAccount
import net.daum.mf.login.util.LoginCookieUtils
import net.daum.mf.login.util.isDifferentNonEmpty
import net.daum.mf.login.util.kakaosdk.fetchAccessTokenInfo
import net.daum.mf.login.util.kakaosdk.getValidAccessToken
import net.daum.mf.login.util.kakaosdk.isInvalidTokenError
import net.daum.mf.login.util.kakaosdk.issueAccessToken

internal suspend fun loginWithLastLoginAccount(): Result<DaumLoginResult> {
    val account = AccountRepository.getLastLoginAccount()
    // With no stored account the state goes straight to logged out and FAILED is returned, before
    // any network call or state change to in progress.
    if (account == null) {
        StateRepository.setLoggedOut(LoginState.Logout)
        return Result.failure(DaumLoginSdkException(LoginErrorCode.FAILED))
    }

    return runCatching {
        // The current account is read before the state is switched to in progress, so
        // clearCurrentLogin still receives the session being replaced.
        val previousAccount = (StateRepository.loginState.value as? LoginState.Login)?.account
        StateRepository.setInProgress(LoginState.InProgress, account)
        clearCurrentLogin(account = previousAccount, logOutOfKakao = false)
        // Only simple accounts look up their stored entry, matched by loginId; for every other
        // account this is null, so no refresh happens and no simple-account keys are saved.
        val currentSimpleAccount = account.isSimpleAccount.let { fromTalk ->
            if (!fromTalk) {
                return@let null
            }
            AccountRepository.getSimpleAccounts().firstOrNull { it.loginId == account.loginId }
        }

        var tokenString = currentSimpleAccount?.token
        // If the refresh fails or returns a blank access token, tokenString keeps the stored token
        // and is still used below.
        if (currentSimpleAccount != null && tokenString != null) {
            val refreshResult = LoginRepository.refreshKakaoGroupRefreshToken(
                refreshToken = tokenString,
                kaHeader = currentSimpleAccount.kaHeader.orEmpty(),
                appKey = currentSimpleAccount.appKey.orEmpty(),
                signingKeyHash = currentSimpleAccount.signingKeyHash.orEmpty(),
            ).getOrNull()
            val accessToken = refreshResult?.accessToken.orEmpty()
            if (accessToken.isNotBlank()) {
                tokenString = accessToken
            }
        }

        // An invalid Kakao token is reissued from the stored refresh token when one exists.
        val accountInfoResult = fetchAccessTokenInfo()
        // Errors other than an invalid token, or an invalid token with no stored token to reissue
        // from, are rethrown as SDK exceptions. When token info is fetched without error, the
        // token comes from getValidAccessToken instead.
        val accessToken = accountInfoResult.exceptionOrNull()?.let { accountError ->
            if (!accountError.isInvalidTokenError) throw accountError.toDaumLoginSdkException()
            if (tokenString.isNullOrBlank()) throw accountError.toDaumLoginSdkException()
            issueAccessToken(tokenString).getOrElse { throw it.toDaumLoginSdkException() }.accessToken
        } ?: getValidAccessToken()

        val accessTokenString = accessToken.orEmpty()
        // An empty or blank token from either path ends the attempt with FAILED.
        if (accessTokenString.isBlank()) {
            throw DaumLoginSdkException(LoginErrorCode.FAILED)
        }

        val integratedLoginResult = LoginRepository.webLoginForIntegratedAccount(
            groupAccessToken = accessTokenString
        ).getOrElse {
            LoginCookieUtils.clearCookies()
            throw it
        }

        val isNotMatchedAccount = account.kakaoAccountId isDifferentNonEmpty integratedLoginResult.kakaoAccountId
        if (isNotMatchedAccount) {
            // Cookies are cleared only when the web-view logout reports failure; the login fails
            // with NOT_MATCHED_ACCOUNT_ID either way.
            val logoutSuccess = WebLoginRemoteSource.webLogoutWithWebView()
            if (!logoutSuccess) {
                LoginCookieUtils.clearCookies()
            }
            throw DaumLoginSdkException(LoginErrorCode.NOT_MATCHED_ACCOUNT_ID)
        }

        val loginAccount = integratedLoginResult.toLoginAccount(
            useKakaoTalk = account.useKakaoTalk,
            isSimpleAccount = account.isSimpleAccount,
        )

        // The token saved here may be the refreshed one.
        updateLoginAccount(
            loginAccount = loginAccount,
            token = tokenString,
            appKey = currentSimpleAccount?.appKey,
            signingKeyHash = currentSimpleAccount?.signingKeyHash,
            kaHeader = currentSimpleAccount?.kaHeader,
        )
        clearSimpleLogin(loginAccount = loginAccount)

        integratedLoginResult
    }.onFailure { error ->
        val previousState = StateRepository.loginState.value
        // The state is reset only while it is still in progress, so a state changed elsewhere
        // during the attempt is left as it is.
        if (previousState is LoginState.InProgress) {
            StateRepository.setLoggedOut(
                state = LoginState.Logout,
                account = previousState.getLoginAccount(),
                e = error.toDaumLoginSdkException(),
            )
        }
    }
}
