/*
 * Signs in to the integrated account on the web, starting from a saved simple-login account's
 * Kakao refresh token. The caller's login state is captured first and the state is set to in
 * progress. The token is then refreshed and exchanged for an access token, and that is used for
 * the web login. On success the new account is stored and the simple-login data is cleared. Any
 * failure, thrown or returned, ends in the onFailure block, which logs out and reports the error
 * only while the state is still in progress.
 */
package net.daum.mf.login.domain.login

import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.domain.account.ClearSimpleLoginUseCase
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.SimpleAccount
import net.daum.mf.login.model.isLogin
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.model.toIntegratedAccount
import net.daum.mf.login.util.KakaoSdkUtils
import net.daum.mf.login.util.LoginCookieUtils
import net.daum.mf.login.util.isAccountIdNotMatched

/**
 * 간편계정 정보로 통합계정 웹로그인을 한다.
 */
internal class LoginForIntegratedAccountWithSimpleAccountUseCase(
    private val accountRepository: AccountRepository,
    private val loginRepository: LoginRepository,
    private val stateRepository: StateRepository,
    private val updateLoginAccountUseCase: UpdateLoginAccountUseCase,
    private val clearSimpleLoginUseCase: ClearSimpleLoginUseCase,
    private val clearCurrentLoginUseCase: ClearCurrentLoginUseCase
) {
    suspend operator fun invoke(account: SimpleAccount.IntegratedAccount): Result<DaumLoginResult> {
        // Read before runCatching, so onFailure sees the state as it was before this attempt
        // replaced it with InProgress.
        val loginStateFlowValue = stateRepository.loginStateFlow.value
        return runCatching {
            val lastLoginAccount = (loginStateFlowValue as? LoginState.Login)?.account

            // Must come before any step that can throw; otherwise the InProgress check in
            // onFailure would skip the logout handling.
            stateRepository.setLoginState(LoginState.InProgress())
            clearCurrentLoginUseCase(currentLoginAccount = lastLoginAccount, includeGroupLogin = true)

            var kakaoRefreshToken = account.token
            if (kakaoRefreshToken.isNullOrBlank()) {
                throw DaumLoginSdkException(code = LoginErrorCode.INCORRECT_ACCOUNT)
            }

            // 갱신된 리프레시 토큰이 반환되면 그 토큰을 사용
            val refreshTokenResponse = loginRepository.refreshKakaoGroupRefreshToken(
                refreshToken = kakaoRefreshToken,
                kakaoProjectKey = account.appKaHeader.orEmpty(),
                url = account.appKey.orEmpty(),
                packageName = account.appAndroidKeyHash.orEmpty()
            ).getOrThrow()
            // A blank token in the response keeps the old one, so a response with an empty
            // refreshToken reuses account.token unchanged.
            kakaoRefreshToken = refreshTokenResponse.refreshToken.ifBlank { kakaoRefreshToken }

            // 리프레시 토큰을 이용하여 액세스토큰을 구한다.
            // 액세스토큰을 구하고, 다음 통합계정 웹로그인을 시도한다
            val accessTokenResult = KakaoSdkUtils.issueAccessToken(refreshToken = kakaoRefreshToken)
            // Converts the Kakao SDK failure into the SDK's own exception type before getOrThrow
            // could rethrow it unchanged.
            accessTokenResult.exceptionOrNull()?.let { throw it.toDaumLoginSdkException() }
            val kakaoAccessToken = accessTokenResult.getOrThrow().accessToken
            if (kakaoAccessToken.isBlank()) {
                throw DaumLoginSdkException(code = LoginErrorCode.INCORRECT_ACCOUNT)
            }

            val result = loginRepository.webLoginForIntegratedAccount(accessToken = kakaoAccessToken)
            // A successful call can still be rejected. If the returned Kakao account ID differs
            // from the saved one, the web session is logged out and the throw sends control to
            // onFailure.
            if (result.isSuccess) {
                result.getOrThrow().let {
                    // 전달한 카카오톡계정 ID 와 반환받은 카카오톡계정 ID가 같아야 한다
                    if (isAccountIdNotMatched(account.accountId, it.kakaoAccountId)) {
                        // 로그아웃에 실패하면 로그인 쿠키를 제거한다
                        val logout = loginRepository.webLogoutWithWebView()
                        // webLogoutWithWebView reports false on failure; the cookies are then
                        // expired directly so no mismatched session stays behind.
                        if (!logout) {
                            LoginCookieUtils.expireLoginCookies()
                        }
                        throw DaumLoginSdkException(code = LoginErrorCode.NOT_MATCHED_ACCOUNT_ID)
                    }

                    // Builds the stored account with the possibly refreshed token, so later
                    // refreshes start from the newest one.
                    it.toIntegratedAccount(
                        kakaoRefreshToken = kakaoRefreshToken,
                        useKakaoTalk = account.useKakaoTalk,
                        appKey = account.appKey,
                        appAndroidKeyHash = account.appAndroidKeyHash,
                        appKaHeader = account.appKaHeader,
                        useSimpleLogin = true
                    )
                }.also { newAccount ->
                    updateLoginAccountUseCase(newAccount)

                    // 로그인 성공하면 간편로그인 정보를 지운다
                    clearSimpleLoginUseCase(newAccount)
                }
            }

            // Only a returned failure reaches here; thrown errors skip this cookie cleanup.
            if (result.isFailure) {
                // 로그인 쿠키를 제거한다
                LoginCookieUtils.expireLoginCookies()
            }

            // Returns the web login result itself, or rethrows its failure so that onFailure
            // handles it.
            return@runCatching result.getOrThrow()
        }.onFailure { exception ->
            if (stateRepository.loginStateFlow.value !is LoginState.InProgress) return@onFailure

            // 에러 발생하면 자동 로그아웃
            if (loginStateFlowValue.isLogin()) {
                // Runs only if a login existed before this attempt; a caller that was logged out
                // has no last account to remove.
                accountRepository.removeLastLoginAccount()
            }
            // The first argument is passed as null. The error is marked fromLoginForAutomation
            // when the replaced state was a login.
            stateRepository.setLoginState(
                LoginState.Logout(
                    null,
                    exception = exception.toDaumLoginSdkException(fromLoginForAutomation = loginStateFlowValue.isLogin())
                )
            )
        }
    }

}
