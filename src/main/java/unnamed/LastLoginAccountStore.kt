/*
 * Keeps the last signed-in account as a single string entry in its own private SharedPreferences
 * file, converted to and from DaumLoginAccountPreferencesModel. Every public read and write holds
 * the same Mutex, so calls from different coroutines run one at a time. When the object is first
 * used, a background job on the IO dispatcher removes the stored account if its creation date is
 * missing, unparsable or too old.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object LastLoginAccountStore {
    private const val KEY_LAST_LOGIN_ACCOUNT = "last_login_account"

    /**
     * Lazy, so the file is opened on first use, which may be the expiry job started in init.
     */
    private val preferences by lazy {
        App.deviceSecureAppContext().getSharedPreferences(
            "last_login_account_preferences",
            Context.MODE_PRIVATE
        )
    }

    private val mutex = Mutex()

    init {
        CoroutineScope(Dispatchers.IO).launch { removeExpiredLastLoginAccount() }
    }

    suspend fun getLastLoginAccount(): DaumLoginAccountPreferencesModel? =
        mutex.withLock {
            val cachedModel = preferences.getString(KEY_LAST_LOGIN_ACCOUNT, null)
            // A missing or blank value gives null, and a value that fails conversion or the cast
            // also gives null instead of throwing.
            if (cachedModel.isNullOrBlank()) {
                null
            } else {
                runCatching {
                    com.google.gson.a().b(cachedModel) as DaumLoginAccountPreferencesModel
                }.getOrNull()
            }
        }
    
    suspend fun saveLastLoginAccount(model: DaumLoginAccountPreferencesModel) =
        mutex.withLock {
            preferences.run {
                edit {
                    putString(
                        KEY_LAST_LOGIN_ACCOUNT,
                        runCatching { com.google.gson.a().f(model) }.getOrNull()
                    )
                }
            }
        }

    suspend fun clearLastLoginAccount() =
        mutex.withLock {
            preferences.run {
                edit {
                    remove(KEY_LAST_LOGIN_ACCOUNT)
                }
            }
        }

    /**
     * Reads and clears through the public methods, and each of those takes the lock separately,
     * because Mutex is not reentrant and nesting the calls would deadlock.
     */
    private suspend fun removeExpiredLastLoginAccount() {
        val lastLoginAccount = getLastLoginAccount()?.lastLoginExtraData ?: return
        // Any failure, such as non-numeric createat text, leaves createAtDate null.
        val createAtDate = runCatching { lastLoginAccount.createat.toLong().millisToDateTime(fmt = "yyyyMMdd") }.getOrNull()
        
        // The entry is deleted when the date is null or the daysBetween count is above 100, so a
        // count of 101 clears it and a count of 100 keeps it.
        val shouldDeleteAccountModel =
            createAtDate == null || Instant.now().daysBetween(Instant.fromEpochMilliseconds(createAtDate.millisTimestamp!!)) > 100
        
        if (shouldDeleteAccountModel) {
            clearLastLoginAccount()
        }
    }
}
