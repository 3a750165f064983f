/*
 * Logs in with a saved Daum simple account by trading its stored token for a login result. The
 * account is then recorded as either a plain Daum account or a Kakao-linked one. invoke marks
 * login as in progress, clears the earlier login, calls the repository, and on success passes the
 * account to updateLoginAccount, which saves it and publishes the Login state. If the attempt
 * fails while the state is still in progress, the state falls back to Logout carrying the
 * converted error.
 */
package net.daum.mf.login.domain.login

import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginAccount
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.SimpleAccount
import net.daum.mf.login.model.isLogin
import net.daum.mf.login.model.toDaumAccount
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.model.toLinkedAccount
import net.daum.mf.login.model.toSimpleAccount
import net.daum.mf.login.util.LoginCookieUtils

class LoginForDaumAccountWithSimpleAccountUseCase(
    private val accountRepository: AccountRepository,
    private val loginRepository: LoginRepository,
    private val stateRepository: StateRepository,
    private val clearCurrentLoginUseCase: ClearCurrentLoginUseCase,
) {
    suspend operator fun invoke(account: SimpleAccount.DaumAccount): Result<DaumLoginResult> {
        // Read before runCatching so the failure path still knows whether someone was logged in,
        // even after the state is replaced with InProgress.
        val prevState = stateRepository.getLoginStateFlow().value

        return runCatching {
            val prevAccount = (prevState as? LoginState.Login)?.account
            stateRepository.setLoginState(LoginState.InProgress())
            // The earlier login is cleared before the token is checked, so a blank token still
            // ends the previous session.
            clearCurrentLoginUseCase(prevAccount, true)

            if (account.token.isNullOrBlank()) {
                throw DaumLoginSdkException(errorCode = LoginErrorCode.INCORRECT_ACCOUNT)
            }

            // On INCORRECT_ACCOUNT the saved token is dropped so that stale key is not tried
            // again; the error is still rethrown by getOrThrow.
            loginRepository.daumLoginWithToken(account.loginId, account.token ?: "").onFailure {
                if (it is DaumLoginSdkException && it.errorCode == LoginErrorCode.INCORRECT_ACCOUNT) {
                    // 저장된 authKey 제거
                    accountRepository.updateSimpleAccount(account.copy(token = null))
                }
            }.getOrThrow().apply {
                if (!kakaoAccountLinked) {
                    updateLoginAccount(toDaumAccount(this, webLoginFirst = true))
                } else {
                    // The WebView web login runs only when kakaoWebLoginApi is non-blank, and
                    // Kakao cookies are expired first.
                    kakaoWebLoginApi?.takeIf { it.isNotBlank() }?.let {
                        LoginCookieUtils.expireKakaoCookie()
                        loginRepository.webLoginWithWebView(it)
                    }
                    updateLoginAccount(toLinkedAccount(this, isAutoLinked = false, webLoginAsDefault = true))
                }
            }
        }.onFailure { error ->
            if (stateRepository.getLoginStateFlow().value is LoginState.InProgress) {
                // Reached only while the state is still InProgress. If a user was logged in
                // before, the last-login record is removed, since that session was already
                // cleared.
                if (prevState.isLogin) {
                    accountRepository.removeLastLoginAccount()
                }
                stateRepository.setLoginState(LoginState.Logout(null, error.toDaumLoginSdkException(prevState.isLogin)))
            }
        }
    }

    private suspend fun updateLoginAccount(loginAccount: LoginAccount) {
        // 간편 계정 정보 업데이트
        loginAccount.toSimpleAccount()?.let { accountRepository.updateSimpleAccount(it) }
        // 최종 로그인 계정으로 설정
        accountRepository.setLastLoginAccount(loginAccount)
        // Published last, after the simple account and last-login record are saved.
        stateRepository.setLoginState(LoginState.Login(account = loginAccount))
    }
}
