/*
 * Fetches the repository's simple-account list once, as a suspend call, unchanged.
 */
package net.daum.mf.login.domain.account

import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.model.SimpleAccount

internal class GetSimpleAccountsUseCase(
    private val accountRepository: AccountRepository,
) {
    suspend operator fun invoke(): List<SimpleAccount> {
        // An empty list is returned as is.
        return accountRepository.getSimpleAccounts()
    }
}
