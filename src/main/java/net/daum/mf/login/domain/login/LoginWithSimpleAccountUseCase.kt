/*
 * Signs in with a stored simple account by passing its token to a Kakao refresh call, issuing an
 * SDK access token from the result, and doing a web login with that token. The shared login state
 * is set to InProgress and any previous login is cleared first. On any failure, the state is set
 * to Logout with the error, but only if it is still InProgress. A mismatch between the stored
 * account id and the web login's Kakao account id logs the web session out and fails the login.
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
import net.daum.mf.login.model.SimpleAccount
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.model.toLoginAccount
import net.daum.mf.login.util.LoginCookieUtils
import net.daum.mf.login.util.isDifferentNonEmpty
import net.daum.mf.login.util.kakaosdk.issueAccessToken

/**
 * 간편 계정으로 로그인합니다.
 */
suspend fun loginWithSimpleAccount(simpleAccount: SimpleAccount): Result<DaumLoginResult> {
    // The previous state is read before it becomes InProgress, so the prior account can still be
    // cleared.
    val prevState = StateRepository.loginState.value
    if (prevState is LoginState.Login) {
        AccountRepository.removeLastLoginAccount()
    }
    return runCatching {
        StateRepository.updateState(LoginState.InProgress, null)
        clearCurrentLogin((prevState as? LoginState.Login)?.account, logOutOfKakao = false)

        val simpleToken = simpleAccount.token
        // A null or blank token fails at once with INCORRECT_ACCOUNT, and onFailure then sets the
        // state to Logout.
        if (simpleToken.isNullOrBlank()) {
            throw DaumLoginSdkException(LoginErrorCode.INCORRECT_ACCOUNT)
        }

        // 1. SimpleAccount의 token으로 Kakao 로그인 수행
        var kakaoAccessToken: String = simpleToken
        
        // Kakao 로그인 시도
        val kakaoResult = LoginRepository.getKakaoGroupRefreshToken(
            refreshToken = simpleToken,
            kaHeader = simpleAccount.kaHeader ?: "",
            appKey = simpleAccount.appKey ?: "",
            signingKeyHash = simpleAccount.signingKeyHash ?: ""
        ).getOrThrow()
        // Kakao 로그인 결과의 accessToken이 비어 있지 않으면 그 값을 사용
        kakaoAccessToken = kakaoResult.accessToken.ifBlank { simpleToken }

        // 2. SDK accessToken 발급
        val oauthTokenResult = issueAccessToken(kakaoAccessToken)
        // Failures from token issuance are converted to DaumLoginSdkException before being
        // rethrown.
        val oauthToken = oauthTokenResult.getOrElse {
            throw it.toDaumLoginSdkException()
        }

        // 3. 발급받은 토큰으로 웹 로그인
        val loginResult = LoginRepository.webLoginForIntegratedAccount(oauthToken.accessToken)
        // Cookies are cleared before the original web login error is rethrown.
        val webLoginResult = loginResult.getOrElse {
            LoginCookieUtils.clearCookies()
            throw it
        }

        // If isDifferentNonEmpty reports different ids, web logout is attempted, cookies are
        // cleared if it fails, and NOT_MATCHED_ACCOUNT_ID is thrown.
        if (simpleAccount.accountId.isDifferentNonEmpty(webLoginResult.kakaoAccountId)) {
            val webLogoutSuccess = WebLoginRemoteSource.webLogoutWithWebView()
            if (!webLogoutSuccess) LoginCookieUtils.clearCookies()
            throw DaumLoginSdkException(LoginErrorCode.NOT_MATCHED_ACCOUNT_ID)
        }
        val loginAccount = webLoginResult.toLoginAccount(simpleAccount.useKakaoTalk, true)

        // The stored token is the Kakao token actually used, which falls back to the simple token
        // when the refresh result's token is blank.
        updateLoginAccount(loginAccount, kakaoAccessToken, simpleAccount.appKey, simpleAccount.signingKeyHash, simpleAccount.kaHeader)

        clearSimpleLogin(loginAccount) //간편로그인 정리

        webLoginResult
    }.onFailure {
        // Only an InProgress state is replaced by Logout; any other state at the time of failure
        // is left unchanged.
        if (StateRepository.loginState.value is LoginState.InProgress) {
            StateRepository.setState(LoginState.Logout, exception = it.toDaumLoginSdkException())
        }
    }
}
