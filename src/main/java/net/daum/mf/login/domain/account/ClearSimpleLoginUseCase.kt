/*
 * Deletes from the account store each saved simple account that matchesAccount pairs with the
 * given login's loginId and kakaoAccountId, leaving the others in place.
 */
package net.daum.mf.login.domain.account

import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.data.account.AccountManagerDataSource
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.model.LoginAccount
import net.daum.mf.login.model.matchesAccount

/**
 * 간편로그인 데이터를 초기화 하기 위한 UseCase
 *
 * @suppress internal class
 */
internal suspend fun clearSimpleLogin(loginAccount: LoginAccount) {
    val sdk = DaumLoginSdk.instance
    AccountRepository.getSimpleAccounts().forEach { account ->
        if (account.matchesAccount(
                loginId = loginAccount.loginId,
                accountId = loginAccount.kakaoAccountId,
            )
        ) {
            // Removal uses the matched stored account's own loginId, not the caller's.
            AccountManagerDataSource.removeSimpleAccount(account.loginId)
        }
    }
}
