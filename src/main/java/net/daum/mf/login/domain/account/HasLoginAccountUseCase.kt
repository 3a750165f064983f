/*
 * Answers whether a login account is present.
 */
package net.daum.mf.login.domain.account

import net.daum.mf.login.data.account.AccountRepository

internal class HasLoginAccountUseCase(private val accountRepository: AccountRepository) {
    suspend operator fun invoke(): Boolean {
        // Any non-null last login account counts; only null gives false.
        return accountRepository.getLastLoginAccount() != null
    }
}
