package net.daum.mf.login.domain.account

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.util.isNullOrBlankOrEmpty

/**
 * 간편 계정 확인 및 정리 로직을 순차적으로 처리하기 위해 사용하는 Mutex
 */
private val mutex = Mutex()

/**
 * 마지막 로그인 계정이 간편로그인인데 AccountManager에 해당 간편 계정이 없으면
 * kakaoAccountId가 일치하는 간편 계정으로 복구하고, 없으면 간편로그인이 아닌 계정으로 전환한다.
 *
 * @suppress internal class
 */
suspend fun checkAndClearFromAccountManager(): Result<Unit> =
    mutex.withLock {
        // runCatching sits inside withLock, so a repository exception becomes a failed Result and
        // never escapes the lock block; withLock still unlocks.
        runCatching {
            // 1. 마지막 로그인 계정이 간편로그인이고 AccountManager에 해당 계정이 없는지 판별
            val lastLoginAccount = AccountRepository.getLastLoginAccount()
            // A null last account, a full-name account, or a simple account still present in
            // AccountManager all fall through and return success unchanged.
            if (lastLoginAccount?.isSimpleAccount == true && !AccountRepository.hasSimpleAccount(lastLoginAccount.loginId)) {
                val simpleAccounts = AccountRepository.getSimpleAccounts()
                val kakaoAccountId = lastLoginAccount.kakaoAccountId

                // A blank kakaoAccountId on either side never matches. Accounts without an id
                // therefore always take the full-name path, and the first match wins among
                // duplicates.
                val matchedSimpleAccount = simpleAccounts.firstOrNull { account ->
                    !kakaoAccountId.isNullOrBlankOrEmpty() &&
                        !account.accountId.isNullOrBlankOrEmpty() &&
                        kakaoAccountId == account.accountId
                }

                if (matchedSimpleAccount != null) {
                    // 유니크 루트: loginId 자동 복구
                    AccountRepository.setLastLoginAccount(
                        lastLoginAccount.copy(
                            loginId = matchedSimpleAccount.loginId,
                            daumId = matchedSimpleAccount.daumId,
                        ),
                    )
                } else {
                    // 언매치 루트: 간편로그인을 풀네임으로 전환
                    AccountRepository.setLastLoginAccount(
                        lastLoginAccount.copy(
                            isSimpleAccount = false,
                        ),
                    )
                }
            }
        }
    }
