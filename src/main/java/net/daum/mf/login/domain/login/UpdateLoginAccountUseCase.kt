package net.daum.mf.login.domain.login

import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.model.LoginAccount
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.SimpleAccount
import net.daum.mf.login.model.matchesAccount

/**
 * LoginAccount를 마지막 로그인 계정으로 저장하고 Login state를 갱신
 *
 * 간편로그인 계정인 경우 SimpleAccount 계정도 갱신
 */
internal suspend fun updateLoginAccount(
    loginAccount: LoginAccount,
    token: String?,
    appKey: String?,
    signingKeyHash: String?,
    kaHeader: String?
) {
    /**
     * 간편로그인 계정에 대한 토큰 업데이트
     * 1. 간편로그인 목록에 포함되면 토큰이 있을 때 계정 정보 업데이트
     * 2. 간편로그인 목록에 없는 경우에는 일치하는 계정이 있을 때 AccountRepository에 저장
     */
    if (loginAccount.isSimpleAccount) {
        val account =
            SimpleAccount(
                loginId = loginAccount.loginId,
                daumId = loginAccount.daumId,
                token = token,
                useKakaoTalk = loginAccount.useKakaoTalk,
                appKey = appKey,
                signingKeyHash = signingKeyHash,
                kaHeader = kaHeader,
                accountId = loginAccount.kakaoAccountId
            )
        val hasAccount = AccountRepository.hasSimpleAccount(account.loginId)
        if (hasAccount) {
            // An existing simple account is overwritten only when the new token is non-blank, so a
            // null or blank token keeps the stored entry unchanged.
            if (!account.token.isNullOrBlank()) AccountRepository.updateSimpleAccount(account)
        } else {
            // 간편로그인 계정 중에 없는 계정일 경우,
            AccountRepository.getSimpleAccounts().firstOrNull {
                // The account is created only if some stored simple account matches it. With no
                // match, or an empty list, nothing is saved here.
                it.matchesAccount(
                    loginId = account.loginId,
                    accountId = account.accountId
                )
            }?.let {
                // 일치하는 간편로그인 계정이 있으면 저장
                AccountRepository.createSimpleAccount(account = account)
            }
        }
    }
    // This runs for every account, simple or not, after any simple-account update. The login state
    // is set last.
    AccountRepository.setLastLoginAccount(account = loginAccount)
    StateRepository.setLoggedIn(LoginState.Login(loginAccount))
}
