/*
 * Stores and reads this library's login accounts in the Android AccountManager under one account
 * type, keeping the token and app data as per-account user data. Tokens are AES-encrypted with a
 * device id hash when written and decrypted when read back. Operations wrap their AccountManager
 * calls in runCatching, so failures come back as false or an empty list. getAccountsFlow ties an
 * account-change listener to the caller's coroutine job.
 */
package net.daum.mf.login.util

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.job
import net.daum.mf.login.data.account.AccountManagerModel

internal object AccountManagerUtils {
    private const val ACCOUNT_TYPE: String = "net.daum.android.account"
    /**
     * Written as account_type on every account saved here; getAccounts keeps only accounts of this
     * type that carry this value.
     */
    private const val ACCOUNT_CODE = "5"
    /**
     * Stored in place of a missing account id, and returned by getAccounts when none is stored.
     */
    private const val EMPTY_ID = "empty"
    
    internal fun hasAccount(context: Context, id: String): Boolean {
        return runCatching {
            getAccountManager(context).getAccountsByType(ACCOUNT_TYPE).any { it.name == id }
        }.getOrDefault(false)
    }
    
    internal fun addAccount(context: Context, model: AccountManagerModel): Boolean {
        // An existing account is only updated; a failed update falls through to re-adding it
        if (hasAccount(context, model.id) && updateAccount(context, model)) {
            return true
        }
        
        val account = Account(model.id, ACCOUNT_TYPE)
        return runCatching {
            val bundle = Bundle().apply {
                // A null or empty token is stored as an empty string; any other token is encrypted
                // with the device id hash.
                putString("key_token", model.token?.takeIf { it.isNotEmpty() }?.let { CipherUtils.encryptAes(it, CipherUtils.getDeviceIdHash(context)) }.orEmpty())
                putString("associated_daum_id", model.associatedDaumId)
                putString("account_type", ACCOUNT_CODE)
                putString("use_kakao_talk", model.useKakaoTalk)
                putString("key_app_key", model.appKey)
                putString("key_app_android_key_hash", model.signingKeyHash)
                putString("key_app_ka_header", model.kaHeader)
                putString("key_account_id", model.accountId ?: EMPTY_ID)
                putString("key_migration", "valid")
            }
            // Removing first clears stale data of an account with the same name. The result is
            // addAccountExplicitly's, or false if any call throws.
            getAccountManager(context).let { am ->
                am.removeAccountExplicitly(account)
                am.addAccountExplicitly(account, null, bundle)
            }
        }.getOrDefault(false)
    }
    
    internal fun updateAccount(context: Context, model: AccountManagerModel): Boolean {
        val account = Account(model.id, ACCOUNT_TYPE)
        // Success means only that no call threw. A blank account id is replaced by EMPTY_ID here,
        // as a null one is.
        return runCatching {
            getAccountManager(context).also { am ->
                am.setUserData(account, "key_token", model.token?.takeIf { it.isNotEmpty() }?.let { CipherUtils.encryptAes(it, CipherUtils.getDeviceIdHash(context)) }.orEmpty())
                am.setUserData(account, "associated_daum_id", model.associatedDaumId)
                am.setUserData(account, "account_type", ACCOUNT_CODE)
                am.setUserData(account, "use_kakao_talk", model.useKakaoTalk)
                am.setUserData(account, "key_app_key", model.appKey)
                am.setUserData(account, "key_app_android_key_hash", model.signingKeyHash)
                am.setUserData(account, "key_app_ka_header", model.kaHeader)
                am.setUserData(account, "key_account_id", model.accountId?.takeIf { it.isNotBlank() } ?: EMPTY_ID)
                am.setPassword(account, "")
            }
        }.isSuccess
    }
    
    internal fun removeAccount2(context: Context, id: String): Boolean {
        return runCatching {
            // Reading the future's result blocks until the removal finishes; any failure,
            // including a non-Boolean result, yields false.
            getAccountManager(context).removeAccount(Account(id, ACCOUNT_TYPE), null, null).result as Boolean
        }.getOrDefault(false)
    }
    
    internal fun getAccounts(context: Context): List<AccountManagerModel> {
        return runCatching {
            getAccountManager(context).run {
                // 다음 앱의 account type
                val accounts = getAccountsByType(ACCOUNT_TYPE).filter {
                    // Accounts of the same type that are not tagged with ACCOUNT_CODE are skipped.
                    getUserData(it, "account_type") == ACCOUNT_CODE
                }
                accounts.map {
                    AccountManagerModel(
                        it.name,
                        token = CipherUtils.decryptWithDeviceId(context, getUserData(it, "key_token")).orEmpty(),
                        associatedDaumId = getUserData(it, "associated_daum_id"),
                        useKakaoTalk = getUserData(it, "use_kakao_talk"),
                        appKey = getUserData(it, "key_app_key"),
                        signingKeyHash = getUserData(it, "key_app_android_key_hash"),
                        kaHeader = getUserData(it, "key_app_ka_header"),
                        accountId = getUserData(it, "key_account_id") ?: EMPTY_ID
                    )
                }
            }
        }.getOrDefault(emptyList())
    }
    
    internal suspend fun getAccountsFlow(application: Application): MutableSharedFlow<List<AccountManagerModel>> {
        // One extra buffer slot with DROP_OLDEST lets tryEmit always succeed without suspending,
        // and a slow collector sees only the newest list.
        val flow = MutableSharedFlow<List<AccountManagerModel>>(
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        getAccountManager(application).also { am ->
            val listener = AccountsFlowListener(flow, application)
            // Because updateImmediately is true, the listener fires once right after registration
            // with the current accounts; a null handler delivers the callbacks on the main thread.
            am.addOnAccountsUpdatedListener(listener, null, true, arrayOf(ACCOUNT_TYPE))
            // The flow receives updates only while the calling coroutine's job is active.
            currentCoroutineContext().job.invokeOnCompletion {
                am.removeOnAccountsUpdatedListener(listener)
            }
        }
        return flow
    }
    
    internal fun getAccountManager(context: Context): AccountManager {
        return context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
    }
}
