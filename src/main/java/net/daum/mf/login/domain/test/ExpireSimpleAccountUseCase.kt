/*
 * Logs one stored simple account out on the server but keeps its cookies and the app's login
 * state. It finds the account by loginId and trades its stored refresh token for a fresh access
 * token. It then logs that access token out. It returns true only when every step succeeds.
 */
package net.daum.mf.login.domain.test

import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.model.DaumLoginSdkException

/**
 * 간편계정 로그인 만료 처리 유즈케이스
 * 강제로 로그인만 로그아웃시키고 쿠키는 삭제하지 않음 (AndroidTestOnly)
 *
 * @return 성공 여부를 나타내는 boolean
 */
suspend fun expireSimpleAccountUseCase(loginId: String): Boolean {
    runCatching {
        // An unknown loginId throws here and so returns false without any network call.
        val simpleAccount = AccountRepository.getSimpleAccounts()
            .firstOrNull { it.loginId == loginId } ?: throw DaumLoginSdkException()
        val kakaoLoginResult = LoginRepository.refreshKakaoGroupRefreshToken(
            refreshToken = simpleAccount.token.orEmpty(),
            kaHeader = simpleAccount.kaHeader.orEmpty(),
            appKey = simpleAccount.appKey.orEmpty(),
            signingKeyHash = simpleAccount.signingKeyHash.orEmpty()
        ).getOrThrow()
        LoginRepository.kakaoLogout(
            accessToken = kakaoLoginResult.accessToken,
            kaHeader = simpleAccount.kaHeader.orEmpty()
        ).getOrThrow()
    }.onFailure {
        return false
    }.onSuccess {
        return true
    }
    return false
}
