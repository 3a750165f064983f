/*
 * Logs in with a Daum id and password and returns the server response wrapped in a Result. It sets
 * the login state to in progress, clears any current login, sends the request, and saves either a
 * linked account or a plain Daum account depending on the response. If any step fails, it sets the
 * state to logout with an error.
 */
package net.daum.mf.login.domain.login

import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.domain.account.SaveLoginAccountUseCase
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.isLogin
import net.daum.mf.login.model.toDaumAccount
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.model.toLinkedAccount
import net.daum.mf.login.util.LoginCookieUtils
import net.daum.mf.login.util.SimpleLoginChecker

/**
 * 다음 계정 로그인 사용 Use Case
 */
internal class LoginForDaumAccountWithIdAndPasswordUseCase(
    private val accountRepository: AccountRepository,
    private val loginRepository: LoginRepository,
    private val stateRepository: StateRepository,
    private val saveLoginAccountUseCase: SaveLoginAccountUseCase,
    private val clearCurrentLoginUseCase: ClearCurrentLoginUseCase
) {

    suspend operator fun invoke(id: String, password: String): Result<DaumLoginResult> {
        // Read before the state becomes InProgress, so the failure handler can still tell whether
        // a user was logged in before this attempt.
        val currentLoginState = stateRepository.loginStateFlow.value
        return runCatching {
            val currentState = currentLoginState as? LoginState.Login
            val currentAccount = currentState?.account
            stateRepository.setLoginState(state = LoginState.InProgress())

            // 기존 로그인된 정보가 있다면 로그아웃을 한다.
            clearCurrentLoginUseCase(currentAccount, true)

            // This flag goes to both the login request and the account conversion.
            val isDaumEmail = SimpleLoginChecker.isDaumAccountAvailable(checkAccountId = id)
            val response = loginRepository.daumLoginWithPassword(
                id = id,
                password = password,
                isDaumEmail = isDaumEmail
            ).getOrThrow()

            // A linked response with a non-blank web login API first expires the Kakao cookie and
            // runs the web-view login before saving; a blank one saves the linked account
            // directly.
            if (response.kakaoAccountLinked) {
                if (!response.kakaoWebLoginApi.isNullOrBlank()) {
                    LoginCookieUtils.expireKakaoCookie()
                    loginRepository.webLoginWithWebView(response.kakaoWebLoginApi)
                    saveLoginAccountUseCase(
                        response.toLinkedAccount(isSimpleLogin = false, isDaumEmail = isDaumEmail)
                    )
                } else {
                    saveLoginAccountUseCase(
                        response.toLinkedAccount(isSimpleLogin = false, isDaumEmail = isDaumEmail)
                    )
                }
            } else {
                saveLoginAccountUseCase(response.toDaumAccount(isDaumEmail))
            }

            // This value becomes the success result; any exception thrown above, including from
            // getOrThrow, becomes a failure.
            response
        }.onFailure { exception ->
            if (stateRepository.loginStateFlow.value is LoginState.InProgress) {
                if (currentLoginState.isLogin) {
                    // 새로 로그인 실패했음으로 마지막 로그인 계정 삭제
                    accountRepository.removeLastLoginAccount()
                }

                val loginError = exception.toDaumLoginSdkException(currentLoginState.isLogin)
                stateRepository.setLoginState(LoginState.Logout(null, loginError))
            }
        }
    }
}
