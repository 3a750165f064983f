package net.daum.mf.login.domain.login

import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.data.login.WebLoginRemoteSource
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.util.LoginCookieUtils
import net.daum.mf.login.util.kakaosdk.logoutKakao

/**
 * 로그아웃을 수행합니다.
 * 성공 시 LoginState.Logout으로 업데이트되며,
 * 예외 발생 시 실패 결과를 반환하며 상태는 InProgress 상태를 유지합니다.
 */
suspend fun logout(): Result<Unit> {
    // Errors are returned rather than thrown. Because InProgress is set first, any failure leaves
    // the state InProgress.
    return runCatching {
        StateRepository.updateState(LoginState.InProgress, null)
        logoutKakao()
        val webLogoutSuccess = WebLoginRemoteSource.webLogoutWithWebView()
        // Cookies are cleared directly only when the WebView logout reports failure.
        if (!webLogoutSuccess) LoginCookieUtils.clearCookies()
        AccountRepository.removeLastLoginAccount()
        StateRepository.setState(LoginState.Logout)
    }
}
