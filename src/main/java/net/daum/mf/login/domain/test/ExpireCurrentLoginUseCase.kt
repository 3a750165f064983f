/*
 * Forces the current login to expire for tests. It takes the last logged-in account and logs it
 * out of Kakao. For a simple account it first trades the stored refresh token for an access token
 * and logs that token out on the server. It then clears cookies and publishes a Logout state that
 * carries a FAILED error.
 */
package net.daum.mf.login.domain.test

import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.getLoginAccount
import net.daum.mf.login.util.LoginCookieUtils
import net.daum.mf.login.util.kakaosdk.logoutKakao

/**
 * 로그인 만료 처리 유즈케이스
 * 강제로 현재 로그인을 만료시킴 (AndroidTestOnly)
 *
 * @return 성공 여부를 나타내는 boolean
 */
suspend fun expireCurrentLoginUseCase(): Boolean {
    // With no last login account there is nothing to expire, so it returns false before any logout
    // call.
    val lastLoginAccount = AccountRepository.getLastLoginAccount() ?: return false
    runCatching {
        if (lastLoginAccount.isSimpleAccount.not()) {
            logoutKakao()
        } else {
            // The simple account is matched by loginId. If none matches, the server logout is
            // skipped and only the local Kakao logout below runs.
            val simpleAccount = AccountRepository.getSimpleAccounts()
                .firstOrNull { it.loginId == lastLoginAccount.loginId }
            simpleAccount?.let {
                val kakaoLoginResult = LoginRepository.refreshKakaoGroupRefreshToken(
                    refreshToken = it.token.orEmpty(),
                    kaHeader = it.kaHeader.orEmpty(),
                    appKey = it.appKey.orEmpty(),
                    signingKeyHash = it.signingKeyHash.orEmpty()
                ).getOrThrow()
                LoginRepository.kakaoLogout(
                    accessToken = kakaoLoginResult.accessToken,
                    kaHeader = simpleAccount.kaHeader.orEmpty()
                ).getOrThrow()
            }
            logoutKakao()
        }
        LoginCookieUtils.clearCookies()

        // The account is read from the current state before that state is replaced, so the Logout
        // state still names the account that was expired.
        StateRepository.setLoggedOut(
            state = LoginState.Logout,
            account = StateRepository.loginState.value.getLoginAccount(),
            e = DaumLoginSdkException(LoginErrorCode.FAILED, "expireCurrentLogin")
        )
    }.onFailure {
        // Any exception from the refresh, either logout or getOrThrow lands here. Cookies and
        // state are then left untouched if an earlier step threw.
        return false
    }.onSuccess {
        return true
    }
    return false
}
