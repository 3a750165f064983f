package net.daum.mf.login.domain.account

import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.model.LoginAccount
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.SimpleAccount

/**
 * 계정 로그인시 로컬 계정로그인 정보를 저장 하기 위한 UseCase
 *
 * @param loginAccount sdk 로그인 서버 성공시 사용 가능한 계정 정보
 * @param token refresh token
 * @param appKey 인증을 위한 값
 * @param signingKeyHash 인증을 위한 값
 * @param kaHeader refresh token 전달시 사용하는 헤더 값
 *
 * @suppress internal class
 */
internal suspend fun saveLoginAccount(
    loginAccount: LoginAccount,
    token: String?,
    appKey: String?,
    signingKeyHash: String?,
    kaHeader: String?,
) {
    val sdk = DaumLoginSdk.instance

    // Non-simple accounts skip straight to the full-name save below.
    if (loginAccount.isSimpleAccount) {
        // 간편 계정의 accountId로 kakaoAccountId 사용
        val newSimpleAccount =
            SimpleAccount(
                loginAccount.loginId,
                loginAccount.daumId,
                token,
                loginAccount.useKakaoTalk,
                appKey,
                signingKeyHash,
                kaHeader,
                accountId = loginAccount.kakaoAccountId,
            )

        // If the simple account cannot be stored, this falls through and the login is saved as
        // full-name. The last login then never points at a simple account absent from
        // AccountManager.
        if (AccountRepository.createSimpleAccount(newSimpleAccount)) {
            // 일반 로그인 정보 저장
            AccountRepository.setLastLoginAccount(loginAccount)

            // 로그인 상태 설정
            StateRepository.setLoggedIn(LoginState.Login(loginAccount))
            // Returning here keeps the full-name save below from overwriting isSimpleAccount.
            return
        }
    }

    val fullNameLoginAccount = loginAccount.copy(
        isSimpleAccount = false
    )

    // 일반 로그인 정보 저장
    AccountRepository.setLastLoginAccount(fullNameLoginAccount)

    // 로그인 상태 설정
    StateRepository.setLoggedIn(LoginState.Login(fullNameLoginAccount))
}
