/*
 * Logs in with a web login URL from a Kakao SDK login, then saves the resulting account. The use
 * case records the starting login state, marks login as in progress, and calls the web login. On
 * success it picks a refresh token, builds an integrated account, saves it and clears simple-login
 * data. Any failure is returned inside the Result, and moves the state to logout if it is still in
 * progress.
 */
package net.daum.mf.login.domain.login

import net.daum.mf.login.SdkHolder
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.domain.account.ClearSimpleLoginUseCase
import net.daum.mf.login.domain.account.SaveLoginAccountUseCase
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.isLogin
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.model.toIntegratedAccount
import net.daum.mf.login.util.KakaoSdkLoginResult
import net.daum.mf.login.util.LoginCookieUtils
import net.daum.mf.login.util.SimpleLoginChecker
import net.daum.mf.login.util.appendIntegratedAccountTokenPrefix

internal class LoginWithKakaoSsoTokenUseCase(
    private val accountRepository: AccountRepository,
    private val loginRepository: LoginRepository,
    private val stateRepository: StateRepository,
    private val clearSimpleLoginUseCase: ClearSimpleLoginUseCase,
    private val saveLoginAccountUseCase: SaveLoginAccountUseCase
) {
    suspend operator fun invoke(
        kakaoSdkLoginResult: KakaoSdkLoginResult,
        url: String
    ): Result<DaumLoginResult> {
        // Read before the state is set to in-progress, so the failure path can tell whether a user
        // was logged in before this attempt.
        val startLoginState = stateRepository.loginStateFlow.value
        return runCatching {
            stateRepository.setLoginState(LoginState.InProgress())
            val daumLoginResult = loginRepository.webLoginWithKakaoSsoTokenUrl(url).onSuccess {
                val isAvailableIntegratedAccount = SimpleLoginChecker.isIntegratedAccountAvailable(it.loginId, it.kakaoAccountId, it.associatedDaumId.orEmpty())
                val refreshToken = if (SdkHolder.isMailSdk()) {
                    // The mail SDK stores the Kakao token itself, marked with the integrated-account prefix
                    kakaoSdkLoginResult.oAuthToken.o().appendIntegratedAccountTokenPrefix()
                } else {
                    // Outside the mail SDK, a group refresh token is fetched only for an
                    // integrated-capable account; a failed fetch gives null instead of failing the
                    // login.
                    if (isAvailableIntegratedAccount) {
                        loginRepository.getKakaoGroupRefreshToken(
                            kakaoSdkLoginResult.oAuthToken.o(),
                            kakaoSdkLoginResult.kaHeader,
                            kakaoSdkLoginResult.appKey,
                            kakaoSdkLoginResult.androidKeyHash
                        ).getOrNull()?.refreshToken
                    } else {
                        null
                    }
                }
                // The last flag is true only when the account is integrated-capable and a refresh
                // token was obtained.
                val loginAccount = it.toIntegratedAccount(
                    refreshToken, kakaoSdkLoginResult.useKakaoTalk,
                    kakaoSdkLoginResult.appKey, kakaoSdkLoginResult.androidKeyHash, kakaoSdkLoginResult.kaHeader,
                    isAvailableIntegratedAccount && refreshToken != null
                )
                saveLoginAccountUseCase(loginAccount)
                clearSimpleLoginUseCase(loginAccount)
            }.onFailure {
                // Only a failed web login reaches this; an exception thrown while saving goes
                // straight to the outer handler without expiring cookies.
                LoginCookieUtils.expireLoginCookies()
            }.getOrThrow()
            return@runCatching daumLoginResult
        }.onFailure { exception ->
            if (stateRepository.loginStateFlow.value is LoginState.InProgress) {
                // The last saved account is removed only if a user was logged in when the attempt
                // started.
                if (startLoginState.isLogin()) { accountRepository.removeLastLoginAccount() }
                stateRepository.setLoginState(LoginState.Logout(null, exception.toDaumLoginSdkException(startLoginState.isLogin())))
            }
        }
    }
}
