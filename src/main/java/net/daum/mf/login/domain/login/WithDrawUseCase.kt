package net.daum.mf.login.domain.login

import net.daum.mf.login.data.account.AccountManagerDataSource
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.util.LoginCookieUtils

/**
 * 탈퇴하는 계정의 정보를 AccountRepository에서 제거하고
 * 이 결과를 LoginState에 반영하기 위한 Use Case
 *
 * 1. 저장된 LastLoginAccount 제거
 * 2. WebView Cookie Clear
 * 3. 로그아웃 처리 (State 변경)
 * 4. SimpleAccount loginId 제거 (AccountManager)
 */
internal suspend fun withDraw(): Result<Unit> =
    try {
        val loginAccount = AccountRepository.getLastLoginAccount()
        // Without a last login account nothing is cleared, and the call still returns success.
        loginAccount?.let {
            AccountRepository.removeLastLoginAccount()
            LoginCookieUtils.clearCookies()
            StateRepository.setLoggedOut(LoginState.Logout)

            // The AccountManager entry is removed only when a simple account exists for that
            // loginId.
            if (AccountRepository.hasSimpleAccount(loginId = loginAccount.loginId)) {
                AccountManagerDataSource.removeSimpleAccount(loginId = loginAccount.loginId)
            }
        }
        Result.success(Unit)
    } catch (error: Throwable) {
        Result.failure(error)
    }
