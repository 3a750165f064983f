package net.daum.mf.login.data.account

import android.app.Application
import android.content.Context

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import net.daum.mf.login.model.SimpleAccount
import net.daum.mf.login.util.AccountManagerUtils

/**
 * Login Account default remote source
 *
 * @property applicationProvider application
 * @property ioDispatcher dispatcher
 */
open class LoginAccountDefaultRemoteSource(
    val applicationProvider: () -> Application,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : LoginAccountRemoteSource {

    /**
     * context
     */
    val context: Context
        get() = applicationProvider.invoke()

    /**
     * Create simple account
     *
     * @param account account model
     * @return true if succeeded
     */
    override suspend fun createSimpleAccount(account: SimpleAccount): Boolean {
        // Account storage calls run on ioDispatcher, off the caller's thread.
        return withContext(ioDispatcher) {
            AccountManagerUtils.addAccount(context, account.toLocalModel())
        }
    }

    /**
     * Get account
     *
     * @param loginId loginId
     * @return account model
     */
    override suspend fun getAccount(loginId: String): AccountLocalModel? {
        return withContext(ioDispatcher) {
            // Returns the stored local model unconverted, unlike getSimpleAccounts; null is passed
            // through unchanged.
            AccountManagerUtils.getAccount(context, loginId)
        }
    }

    /**
     * Get simple accounts
     *
     * @return accounts
     */
    override suspend fun getSimpleAccounts(): List<SimpleAccount> {
        return withContext(ioDispatcher) {
            // Each stored local account is converted to a SimpleAccount.
            AccountManagerUtils.getAccounts(context).map { it.toModel() }
        }
    }

    /**
     * Get simple accounts with flow
     *
     * @return simple accounts
     */
    override suspend fun getSimpleAccountsFlow(): Flow<List<SimpleAccount>> {
        // Unlike the other methods, this is not wrapped in withContext(ioDispatcher), so the flow
        // is built on the caller's dispatcher; toModel is applied to each account the flow emits.
        return AccountManagerUtils.getAccountsFlow(context) { toModel() }
    }

    /**
     * Has simple account
     *
     * @param loginId loginId
     * @return true if exists
     */
    override suspend fun hasSimpleAccount(loginId: String): Boolean {
        return withContext(ioDispatcher) {
            AccountManagerUtils.hasAccount(context, loginId)
        }
    }

    /**
     * Remove simple account
     *
     * @param loginId loginId
     * @return true if succeeded
     */
    override suspend fun removeSimpleAccount(loginId: String): Boolean {
        return withContext(ioDispatcher) {
            AccountManagerUtils.removeAccount(context, loginId)
        }
    }

    /**
     * Update simple account
     *
     * @param account account model
     * @return true if succeeded
     */
    override suspend fun updateSimpleAccount(account: SimpleAccount): Boolean {
        return withContext(ioDispatcher) {
            // Update only touches an existing account: a loginId with no stored account returns
            // false and is never created here.
            if (AccountManagerUtils.hasAccount(context, account.loginId)) {
                AccountManagerUtils.updateAccount(context, account.toLocalModel())
            } else {
                false
            }
        }
    }
}
