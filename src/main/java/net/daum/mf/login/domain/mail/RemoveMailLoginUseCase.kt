/*
 * Removes a saved mail account. Its stored cookie is dropped first, and then its token is
 * refreshed into a Kakao access token that is used to log that session out.
 */
package net.daum.mf.login.domain.mail

import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.mail.MailCookieRepository
import net.daum.mf.login.model.MailLoginAccount
import net.daum.mf.login.util.kakaosdk.getSdkInfo

internal suspend fun removeMailLoginUseCase(mailAccount: MailLoginAccount) {
    MailCookieRepository.removeCookie(mailAccount.loginId)

    val sdkInfo = getSdkInfo()
    // removePrefix leaves the token unchanged when the prefix is absent.
    val token = mailAccount.token.removePrefix("ITG_")

    // 토큰 갱신에 실패하면 로그아웃 요청 없이 종료한다.
    val kakaoResult = LoginRepository.refreshKakaoGroupRefreshToken(
        refreshToken = token,
        key = sdkInfo.kaHeader,
        clientId = sdkInfo.appKey,
        kakaoClientId = sdkInfo.androidKeyHash
    ).getOrNull() ?: return

    LoginRepository.kakaoLogout(kakaoResult.accessToken, sdkInfo.kaHeader)
}
