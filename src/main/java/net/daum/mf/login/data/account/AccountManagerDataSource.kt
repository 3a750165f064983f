package net.daum.mf.login.data.account

import android.accounts.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.model.SimpleAccount
import net.daum.mf.login.util.AccountManagerUtils
import net.daum.mf.login.util.CipherUtils

internal object AccountManagerDataSource {

    /**
     * Read again on each access rather than cached in this object.
     */
    private val application
        get() = DaumLoginSdk.getApplication()

    suspend fun createSimpleAccount(account: SimpleAccount): Boolean =
        if (application.packageName == "net.daum.android.daum") {
            withContext(Dispatchers.IO) {
                AccountManagerUtils.addAccount(application, account.toAccountManagerModel())
            }
        } else {
            withService(DaumLoginSdk.getApplication(), {
                val (id, token, associatedDaumId, useKakaoTalk, appKey, keyHash, kaHeader, accountId) = account.toAccountManagerModel()
                withContext(Dispatchers.IO) {
                    try {
                        // The account id variant is tried first; when either call throws, the
                        // result is false and the error is not rethrown.
                        registerAccount(
                            id, associatedDaumId, "5", useKakaoTalk, appKey,
                            keyHash, kaHeader, accountId, token
                        )
                    } catch (t: Throwable) {
                        // Fall back to the call without the account id when the first one fails
                        try {
                            addAccount(
                                id, associatedDaumId, "5", useKakaoTalk, appKey,
                                keyHash, kaHeader, token
                            )
                        } catch (t: Throwable) {
                            false
                        }
                    }
                }
            }, false)
        }

    suspend fun updateSimpleAccount(account: SimpleAccount): Boolean = withContext(Dispatchers.IO) {
        // Only an existing account is updated; a missing one is never created here, and the call
        // returns false.
        if (AccountManagerUtils.hasAccount(application, account.loginId)) {
            AccountManagerUtils.updateAccount(application, account.toAccountManagerModel())
        } else {
            false
        }
    }

    suspend fun removeSimpleAccount(loginId: String): Boolean =
        if (DaumLoginSdk.getApplication().packageName == "net.daum.android.daum") {
            withContext(Dispatchers.IO) {
                AccountManagerUtils.removeAccount(application, loginId)
            }
        } else {
            withService(DaumLoginSdk.getApplication(), {
                withContext(Dispatchers.IO) {
                    isAccountRegistered(loginId)
                }
            }, false)
        }

    suspend fun getAccount(accountId: String): AccountManagerModel? = withContext(Dispatchers.IO) {
        val app = application
        try {
            val accountManager = AccountManagerUtils.getAccountManager(app)
            val account: Account? = accountManager.getAccountsByType("net.daum.android.account")
                .firstOrNull { it.name == accountId }
            if (account == null) {
                null
            } else {
                // A token that cannot be decrypted becomes an empty string, and a missing account
                // id becomes "empty", so neither field is ever null.
                AccountManagerModel(
                    account.name,
                    CipherUtils.decrypt(
                        app,
                        accountManager.getUserData(account, "key_token")
                    ).orEmpty(),
                    accountManager.getUserData(account, "associated_daum_id"),
                    accountManager.getUserData(account, "use_kakao_talk"),
                    accountManager.getUserData(account, "key_app_key"),
                    accountManager.getUserData(account, "key_app_android_key_hash"),
                    accountManager.getUserData(account, "key_app_ka_header"),
                    accountManager.getUserData(account, "key_account_id") ?: "empty"
                )
            }
        } catch (exception: Throwable) {
            // Any failure while reading the accounts is reported as "no such account" instead of
            // being thrown.
            null
        }
    }

    suspend fun hasSimpleAccount(accountId: String): Boolean = withContext(Dispatchers.IO) {
        AccountManagerUtils.hasAccount(application, accountId)
    }

    suspend fun getSimpleAccounts(): List<SimpleAccount> = withContext(Dispatchers.IO) {
        AccountManagerUtils.getAccounts(application).map { it.toSimpleAccount() }
    }

    suspend fun getSimpleAccountsFlow(): Flow<List<SimpleAccount>> =
        AccountManagerUtils.getAccountsFlow(application)
            .map {
                it.map { accountManagerModel ->
                    accountManagerModel.toSimpleAccount()
                }
            }

    // Removes every Daum account except those of account type "5"; true only if at least one was removed and all removals succeeded
    suspend fun clearDaumAccounts(): Boolean = withContext(Dispatchers.IO) {
        val app = application
        try {
            val manager = AccountManagerUtils.getAccountManager(app)
            // all() stops at the first failed removal, so later accounts stay in place; an empty
            // list becomes null and compares false.
            manager.getAccountsByType("net.daum.android.account").filter { account ->
                manager.getUserData(
                    account,
                    "account_type"
                ) != "5"
            }.takeIf { it.isNotEmpty() }?.all { manager.removeAccountExplicitly(it) } == true
        } catch (expected: Throwable) {
            false
        }
    }
}
