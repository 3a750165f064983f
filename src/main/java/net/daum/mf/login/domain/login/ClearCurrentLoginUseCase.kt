/*
 * Ends the given account's login: optionally the Kakao session, then a WebView web logout, with
 * cookie clearing as the fallback if that fails.
 */
package net.daum.mf.login.domain.login

import net.daum.mf.login.data.login.WebLoginRemoteSource
import net.daum.mf.login.model.LoginAccount
import net.daum.mf.login.util.LoginCookieUtils
import net.daum.mf.login.util.kakaosdk.logoutKakao

/**
 * 현재 로그인을 클리어한다.
 */
suspend fun clearCurrentLogin(
    account: LoginAccount?,
    logOutOfKakao: Boolean,
) {
    // Null account: nothing to clear.
    if (account == null) return

    if (logOutOfKakao) {
        logoutKakao()
    }

    // 웹 로그아웃
    val webLogoutSucceeded = WebLoginRemoteSource.webLogoutWithWebView()
    // 웹 로그아웃 실패 시 쿠키 삭제
    if (!webLogoutSucceeded) {
        LoginCookieUtils.clearCookies()
    }
}
