/*
 * Maps between two stored forms of the last signed-in account: a preferences record read and
 * written through LoginAccountPreferencesDataSource, and simple accounts handled by
 * AccountManagerDataSource. The last-login methods switch to Dispatchers.IO before touching
 * preferences. The simple-account methods pass straight through to AccountManagerDataSource.
 */
package net.daum.mf.login.data.account

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.daum.mf.login.model.LoginAccount
import net.daum.mf.login.model.SimpleAccount

internal object AccountRepository {

    /**
     * Set once migrateDaumAccounts has run, and never reset. The value lives only in this object,
     * so a new process starts with it false again.
     */
    private var daumMigrated = false

    suspend fun createSimpleAccount(account: SimpleAccount) = AccountManagerDataSource.createSimpleAccount(account)

    /**
     * Returns null when no last-login record is stored.
     */
    suspend fun getLastLoginAccount(): LoginAccount? = withContext(Dispatchers.IO) {
        LoginAccountPreferencesDataSource.getLastLoginAccount()?.run {
            // For a simple account, the record is merged with the account-manager entry found
            // under the same loginId. kakaoAccountId from that entry wins, and the stored value is
            // used when no entry is found. useKakaoTalk is converted from the entry, and the
            // stored flag is used only if that conversion throws.
            if (this.isSimpleAccount) {
                val account = AccountManagerDataSource.getAccount(this.loginId)
                LoginAccount(
                    loginId = this.loginId,
                    userId = this.userId,
                    daumId = this.daumId,
                    kakaoAccountId = account?.accountId ?: this.kakaoAccountId,
                    kakaoEmailId = this.kakaoEmailId,
                    termOfLoginValidity = this.termOfLoginValidity,
                    isSimpleAccount = true,
                    useKakaoTalk = runCatching { account?.useKakaoTalk.toBoolean() }.getOrDefault(this.useKakaoTalk)
                )
            } else {
                // Non-simple accounts are copied field for field from the preferences record.
                LoginAccount(
                    loginId = this.loginId,
                    userId = this.userId,
                    daumId = this.daumId,
                    kakaoAccountId = this.kakaoAccountId,
                    kakaoEmailId = this.kakaoEmailId,
                    termOfLoginValidity = this.termOfLoginValidity,
                    isSimpleAccount = false,
                    useKakaoTalk = this.useKakaoTalk
                )
            }
        }
    }

    suspend fun getSimpleAccounts() = AccountManagerDataSource.getSimpleAccounts()

    suspend fun getAccountsFlow() = AccountManagerDataSource.getSimpleAccountsFlow()

    suspend fun hasSimpleAccount(loginId: String) = AccountManagerDataSource.hasSimpleAccount(loginId)

    // The Daum accounts are cleared at most once per process.
    suspend fun migrateDaumAccounts() = withContext(Dispatchers.IO) {
        // Returns false when the migration already ran. Otherwise it returns whatever
        // clearDaumAccounts returns. The flag is set before the clear, so a clear that throws is
        // not tried again in this process.
        if (daumMigrated) false
        else {
            daumMigrated = true
            AccountManagerDataSource.clearDaumAccounts()
        }
    }

    suspend fun removeLastLoginAccount() { withContext(Dispatchers.IO) { LoginAccountPreferencesDataSource.clearLastLoginAccount() } }

    suspend fun setLastLoginAccount(account: LoginAccount) {
        withContext(Dispatchers.IO) {
            // Every field of the account is copied into the preferences model, so
            // getLastLoginAccount can rebuild it later.
            LoginAccountPreferencesModel(
                loginId = account.loginId,
                userId = account.userId,
                daumId = account.daumId,
                kakaoAccountId = account.kakaoAccountId,
                kakaoEmailId = account.kakaoEmailId,
                termOfLoginValidity = account.termOfLoginValidity,
                useKakaoTalk = account.useKakaoTalk,
                isSimpleAccount = account.isSimpleAccount
            ).let { LoginAccountPreferencesDataSource.setLastLoginAccount(it) }
        }
    }

    suspend fun updateSimpleAccount(account: SimpleAccount) = AccountManagerDataSource.updateSimpleAccount(account)
}
