/*
 * Runs a cookie-based Daum login: it marks the login state as in progress, calls the repository,
 * saves the resulting account as linked or Daum-only, and returns the repository result. Any
 * failure, including one from saving, is caught into the Result, and the state is reset to Logout.
 */
package net.daum.mf.login.domain.login

import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.domain.account.SaveLoginAccountUseCase
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.toDaumAccount
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.model.toLinkedAccount
import net.daum.mf.login.util.LoginCookieUtils
import net.daum.mf.login.util.SimpleLoginChecker

class LoginForDaumAccountWithCookieUseCase(
    private val loginRepository: LoginRepository,
    private val stateRepository: StateRepository,
    private val saveLoginAccountUseCase: SaveLoginAccountUseCase
) {
    suspend operator fun invoke(): Result<DaumLoginResult> {
        return runCatching {
            // This is set before the call so the failure handler can tell that this login started;
            // the success path never changes the state here.
            stateRepository.setLoginState(LoginState.InProgress())

            loginRepository.daumLoginWithCookie()
                .mapCatching { result ->
                    val availableDaumUseCase = SimpleLoginChecker.isDaumAccountAvailable(result.loginId)
                    if (result.kakaoAccountLinked) {
                        val api = result.kakaoWebLoginApi
                        if (!api.isNullOrBlank()) {
                            LoginCookieUtils.expireKakaoCookie()
                            loginRepository.webLoginWithWebView(api)
                        }
                        saveLoginAccountUseCase(result.toLinkedAccount(false, availableDaumUseCase))
                    } else {
                        saveLoginAccountUseCase(result.toDaumAccount(availableDaumUseCase))
                    }

                    result
                }.getOrThrow()
        }.onFailure { error ->
            // 이전 상태가 InProgress 였을때에만 후처리 진행.
            if (stateRepository.loginStateFlow.value is LoginState.InProgress) {
                // The error is converted so observers of the state receive it as an SDK exception.
                stateRepository.setLoginState(LoginState.Logout(
                    loginAccount = null,
                    exception = error.toDaumLoginSdkException(),
                ))
            }
        }
    }
}
