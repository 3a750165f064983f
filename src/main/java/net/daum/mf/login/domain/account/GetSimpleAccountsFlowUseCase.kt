/*
 * Hands out the repository's stream of simple-account lists unchanged, adding no mapping or
 * filtering.
 */
package net.daum.mf.login.domain.account

import kotlinx.coroutines.flow.Flow
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.model.SimpleAccount

internal class GetSimpleAccountsFlowUseCase(
    private val accountRepository: AccountRepository,
) {
    /**
     * Callers must still collect the returned Flow.
     */
    suspend operator fun invoke(): Flow<List<SimpleAccount>> {
        return accountRepository.getSimpleAccountsFlow()
    }
}
