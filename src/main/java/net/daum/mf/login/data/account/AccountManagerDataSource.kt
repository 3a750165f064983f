/*
 * Reads and writes login accounts in the Android AccountManager, taking one of two paths depending
 * on the running app's package. When the app is the host package named in the code, creation and
 * removal go directly through AccountManagerUtils on the IO dispatcher. Otherwise those two calls
 * are made on an ILoginAccountService in that package, bound through the private withService
 * helper. withService binds with a five-second timeout, runs a block against the service, unbinds,
 * and turns any failure into a caller-supplied default. Reads, updates and clearing always use the
 * local AccountManager.
 */
package net.daum.mf.login.data.account

import android.accounts.Account
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import net.daum.android.login.host.ILoginAccountService
import net.daum.mf.login.SdkHolder
import net.daum.mf.login.model.SimpleAccount
import net.daum.mf.login.util.AccountManagerUtils
import net.daum.mf.login.util.CipherUtils

internal object AccountManagerDataSource {

    /**
     * Read from SdkHolder on every access, so SdkHolder must be initialised before any method here
     * runs.
     */
    private val application
        get() = SdkHolder.application

    /**
     * Returns false without throwing when the service cannot be bound, the bind times out, or both
     * remote calls fail, because withService's default is false.
     */
    suspend fun createSimpleAccount(account: SimpleAccount): Boolean =
        if (application.packageName == "net.daum.android.daum") {
            withContext(Dispatchers.IO) {
                AccountManagerUtils.addAccount(application, account.toAccountManagerModel)
            }
        } else {
            SdkHolder.application.withService({
                // Destructured by position, so this order must match AccountManagerModel's
                // component order; reordering its properties would silently swap values.
                val (id, token, associatedDaumId, useKakaoTalk, appKey, keyHash, kaHeader, accountId) = account.toAccountManagerModel
                withContext(Dispatchers.IO) {
                    try {
                        // The same literal "5" is passed here and to addAccount; clearDaumAccounts
                        // spares accounts whose account_type user data equals "5".
                        registerAccount(
                            id, associatedDaumId, "5", useKakaoTalk, appKey,
                            keyHash, kaHeader, accountId, token
                        )
                    } catch (t: Throwable) {
                        // Fall back to the call without the account id when the first one fails
                        try {
                            // Takes the same arguments minus accountId; a failure here is
                            // swallowed and reported as false.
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

    /**
     * Only updates an existing entry; a loginId absent from AccountManager yields false rather
     * than creating the account.
     */
    suspend fun updateSimpleAccount(account: SimpleAccount): Boolean = withContext(Dispatchers.IO) {
        if (AccountManagerUtils.hasAccount(application, account.loginId)) {
            AccountManagerUtils.updateAccount(application, account.toAccountManagerModel)
        } else {
            false
        }
    }

    suspend fun removeSimpleAccount(loginId: String): Boolean =
        if (SdkHolder.application.packageName == "net.daum.android.daum") {
            withContext(Dispatchers.IO) {
                AccountManagerUtils.removeAccount2(application, loginId)
            }
        } else {
            // If the service cannot be bound, the result falls back to false.
            SdkHolder.application.withService({
                withContext(Dispatchers.IO) {
                    isAccountRegistered(loginId)
                }
            }, false)
        }

    suspend fun getAccount(accountId: String): AccountManagerModel? = withContext(Dispatchers.IO) {
        val app = application
        try {
            val accountManager = AccountManagerUtils.getAccountManager(app)
            // Matches on account name, and the first match wins if several share a name.
            val account: Account? = accountManager.getAccountsByType("net.daum.android.account")
                .firstOrNull { it.name == accountId }
            if (account == null) {
                null
            } else {
                // The token is decrypted with a device-id-based key, and a null result becomes an
                // empty string. A missing key_account_id becomes the literal "empty", while other
                // missing fields stay null.
                AccountManagerModel(
                    account.name,
                    CipherUtils.decryptWithDeviceId(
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
            // Any AccountManager or decryption failure is reported the same way as a missing
            // account.
            null
        }
    }

    suspend fun hasSimpleAccount(accountId: String): Boolean = withContext(Dispatchers.IO) {
        AccountManagerUtils.hasAccount(application, accountId)
    }

    suspend fun getSimpleAccounts(): List<SimpleAccount> = withContext(Dispatchers.IO) {
        AccountManagerUtils.getAccounts(application).map { it.toSimpleAccount }
    }

    /**
     * No dispatcher switch here, so the mapping runs in the collector's context.
     */
    suspend fun getSimpleAccountsFlow(): Flow<List<SimpleAccount>> =
        AccountManagerUtils.getAccountsFlow(application)
            .map {
                it.map { accountManagerModel ->
                    accountManagerModel.toSimpleAccount
                }
            }

    // Removes every Daum account except those of account type "5"; true only if at least one was removed and all removals succeeded
    suspend fun clearDaumAccounts(): Boolean = withContext(Dispatchers.IO) {
        val app = application
        try {
            val manager = AccountManagerUtils.getAccountManager(app)
            // takeIf turns an empty list into null, so the comparison with true yields false when
            // nothing qualifies. all stops at the first removal that returns false, leaving later
            // accounts in place.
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

/**
 * AccountManager 접근을 위한 Suspend providing utils
 */
private suspend fun <T> Application.withService(
    block: suspend ILoginAccountService.() -> T,
    defaultValue: T
): T = runCatching {
    // A bind that takes over 5000 ms throws TimeoutCancellationException, which runCatching turns
    // into defaultValue.
    val (connection, service) = withTimeout(5000) {
        suspendCancellableCoroutine<Pair<ServiceConnection?, ILoginAccountService?>> { continuation ->
            val serviceConnection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                    // Prevents a second resume, for example after a timeout cancellation or an
                    // earlier disconnect.
                    if (continuation.isActive.not()) return
                    // If asInterface fails, the service is null, so the caller returns
                    // defaultValue but still unbinds this connection.
                    val service = runCatching {
                        ILoginAccountService.Stub.asInterface(binder)
                    }.getOrElse {
                        null
                    }
                    continuation.resume(this to service)
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                    if (continuation.isActive.not()) return
                    // A disconnect before any connect still passes the connection back, so it is
                    // unbound below.
                    continuation.resume(this to null)
                }
            }
            val intent = Intent("net.daum.android.login.service.START")
            // Lets the intent reach the host package even while it is in the stopped state.
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            intent.setClassName(
                "net.daum.android.daum",
                "net.daum.android.daum.accountmanage.LoginAccountService"
            )

            // When bindService returns false, no callback will follow, so the coroutine resumes at
            // once with nothing to unbind.
            if (bindService(
                    intent,
                    serviceConnection,
                    Context.BIND_AUTO_CREATE
                ).not()
            ) {
                continuation.resume(null to null)
            }
        }
    }
    val result = if (service == null) defaultValue else block(service)
    // Unbind errors are ignored so they cannot replace the block's result.
    connection?.let { runCatching { unbindService(it) } }
    result
}.getOrDefault(defaultValue)
