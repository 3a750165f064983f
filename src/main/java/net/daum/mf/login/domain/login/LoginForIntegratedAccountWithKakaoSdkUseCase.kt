/*
 * Logs a user into an integrated account from a Kakao SDK login result, moving the shared login
 * state through InProgress to a saved account or to Logout. It snapshots the prior state and
 * clears the current login. It then runs a web login and rejects a mismatched account id by
 * logging out of the web session. On success it picks a refresh token and saves the resulting
 * account. Any exception inside runCatching reaches one failure handler, which resets the state
 * only if it is still InProgress.
 */
package net.daum.mf.login.domain.login

import net.daum.mf.login.SdkHolder
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.domain.account.ClearSimpleLoginUseCase
import net.daum.mf.login.domain.account.SaveLoginAccountUseCase
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.isLogin
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.model.toIntegratedAccount
import net.daum.mf.login.util.KakaoSdkLoginResult
import net.daum.mf.login.util.LoginCookieUtils
import net.daum.mf.login.util.SimpleLoginChecker
import net.daum.mf.login.util.appendIntegratedAccountTokenPrefix
import net.daum.mf.login.util.isAccountIdNotMatched

internal class LoginForIntegratedAccountWithKakaoSdkUseCase(
    private val accountRepository: AccountRepository,
    private val loginRepository: LoginRepository,
    private val stateRepository: StateRepository,
    private val clearSimpleLoginUseCase: ClearSimpleLoginUseCase,
    private val saveLoginAccountUseCase: SaveLoginAccountUseCase,
    private val clearCurrentLoginUseCase: ClearCurrentLoginUseCase
) {
    suspend operator fun invoke(
        kakaoSdkLoginResult: KakaoSdkLoginResult,
        accountId: String
    ): Result<DaumLoginResult> {
        // This is read before runCatching so the failure handler can tell whether a user was
        // logged in before this attempt.
        val previousState = stateRepository.loginStateFlow.value
        return runCatching {
            val previousLoginState = previousState as? LoginState.Login
            val daumAccount = previousLoginState?.account
            stateRepository.setLoginState(LoginState.InProgress())
            // The account is null when the prior state was not Login; it is cleared before the new
            // web login starts.
            clearCurrentLoginUseCase(daumAccount, false)
            val daumIntegratedLoginResult = loginRepository.webLoginForIntegratedAccount(kakaoSdkLoginResult.oAuthToken.a())
            daumIntegratedLoginResult.onSuccess { integratedLoginResult ->
                if (accountId.isAccountIdNotMatched(kakaoAccountId = integratedLoginResult.kakaoAccountId)) {
                    // Cookies are expired directly only when the web-view logout returns false.
                    if (loginRepository.webLogoutWithWebView().not()) {
                        LoginCookieUtils.expireLoginCookies()
                    }
                    throw DaumLoginSdkException(LoginErrorCode.NOT_MATCHED_ACCOUNT_ID)
                }

                val simpleLoginAvailable = SimpleLoginChecker.isIntegratedAccountAvailable(
                    daumId = integratedLoginResult.loginId,
                    kakaoAccountId = integratedLoginResult.kakaoAccountId,
                    associatedDaumId = integratedLoginResult.associatedDaumId ?: ""
                )

                // The mail SDK keeps the prefixed Kakao token instead of a group refresh token
                val refreshToken = when {
                    SdkHolder.isMailSdk() -> {
                        kakaoSdkLoginResult.oAuthToken.o().appendIntegratedAccountTokenPrefix()
                    }
                    // Without simple login no group token is requested, so refreshToken stays
                    // null.
                    simpleLoginAvailable.not() -> null
                    else -> {
                        // getOrNull swallows a failed token request, so refreshToken becomes null
                        // and the login does not fail.
                        loginRepository.getKakaoGroupRefreshToken(
                            accessToken = kakaoSdkLoginResult.oAuthToken.o(),
                            kaHeader = kakaoSdkLoginResult.kaHeader,
                            appKey = kakaoSdkLoginResult.appKey,
                            keyHash = kakaoSdkLoginResult.androidKeyHash
                        ).getOrNull()?.refreshToken
                    }
                }

                // The last argument is true only when simple login is available and a token was
                // obtained. For example, in the mail SDK with simple login unavailable, a prefixed
                // token exists but the flag is false.
                val integrateAccount = integratedLoginResult.toIntegratedAccount(
                    refreshToken,
                    kakaoSdkLoginResult.useKakaoTalk,
                    kakaoSdkLoginResult.appKey,
                    kakaoSdkLoginResult.androidKeyHash,
                    kakaoSdkLoginResult.kaHeader,
                    simpleLoginAvailable && refreshToken != null
                )

                saveLoginAccountUseCase(integrateAccount)
                clearSimpleLoginUseCase(integrateAccount)
            }

            // getOrThrow rethrows a failed web login after the cookies are expired, so runCatching
            // carries the original error. On success it yields the DaumLoginResult.
            daumIntegratedLoginResult.onFailure {
                LoginCookieUtils.expireLoginCookies()
            }.getOrThrow()
        }.onFailure {
            val currentState = stateRepository.loginStateFlow.value
            // If the state is no longer InProgress, something else has already set it, so it is
            // left unchanged.
            if (currentState is LoginState.InProgress) {
                // The last login account record is removed only when the state before this attempt
                // was a login, and the same flag shapes the error passed to Logout.
                if (previousState.isLogin()) accountRepository.removeLastLoginAccount()

                stateRepository.setLoginState(
                    LoginState.Logout(
                        null,
                        error = (it).toDaumLoginSdkException(previousState.isLogin())
                    )
                )
            }
        }
    }
}
