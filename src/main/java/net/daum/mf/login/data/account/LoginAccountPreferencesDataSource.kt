/*
 * Keeps the last signed-in account as one Gson JSON string in a private SharedPreferences file. On
 * first use, the object starts an IO coroutine that moves any account from the legacy store into
 * that key. Reads, writes and clears take the same mutex as that move, so none of them runs during
 * it.
 */
package net.daum.mf.login.data.account

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.daum.mf.login.SdkHolder

object LoginAccountPreferencesDataSource {

    private val preferences: SharedPreferences by lazy {
        SdkHolder.application.getSharedPreferences("DaumLoginSdk", Context.MODE_PRIVATE)
    }

    private val mutex = Mutex()

    init {
        // Copies the last login account from the legacy store, if there is one.
        CoroutineScope(Dispatchers.IO).launch {
            mutex.withLock {
                LoginAccountLegacyDataSource.readAndClearLastLoginAccount()?.let {
                    preferences.edit {
                        // If Gson fails, putString gets null, and SharedPreferences then removes
                        // the key.
                        putString(
                            KEY_LAST_LOGIN_ACCOUNT,
                            runCatching { Gson().toJson(it) }.getOrNull()
                        )
                    }
                }
            }
        }
    }

    suspend fun clearLastLoginAccount() {
        mutex.withLock {
            preferences.edit {
                remove(KEY_LAST_LOGIN_ACCOUNT)
            }
        }
    }

    suspend fun getLastLoginAccount(): LoginAccountPreferencesModel? {
        return mutex.withLock {
            // A missing, blank or unparsable value all give null instead of an exception.
            preferences.getString(KEY_LAST_LOGIN_ACCOUNT, null)?.takeIf { it.isNotBlank() }
                ?.let { runCatching { Gson().fromJson(it, LoginAccountPreferencesModel::class.java) }.getOrNull() }
        }
    }

    suspend fun setLastLoginAccount(model: LoginAccountPreferencesModel) {
        mutex.withLock {
            preferences.edit {
                // Same as the init block: a failed serialization clears the stored account.
                putString(KEY_LAST_LOGIN_ACCOUNT, runCatching { Gson().toJson(model) }.getOrNull())
            }
        }
    }

    private const val KEY_LAST_LOGIN_ACCOUNT = "last_login_account"
}
