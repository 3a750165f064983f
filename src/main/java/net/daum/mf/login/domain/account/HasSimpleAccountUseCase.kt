/*
 * Checks whether the given login ID has a simple account, leaving the whole check to the
 * repository.
 */
package net.daum.mf.login.domain.account

import net.daum.mf.login.data.account.AccountRepository

internal class HasSimpleAccountUseCase(private val accountRepository: AccountRepository) {
    suspend operator fun invoke(loginId: String): Boolean {
        return accountRepository.hasSimpleAccount(loginId)
    }
}
