/*
 * Stores, replaces and deletes each login's cookie string and its expiry in the cookie
 * preferences, using keys built from the login id plus a suffix. Cookies are encrypted with
 * CipherUtils.encryptAes, which gets the login id as its second argument. Each call switches to
 * Dispatchers.IO and makes its changes in a single edit block.
 */
package net.daum.mf.login.data.mail

import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.daum.mf.login.util.CipherUtils

internal object MailCookieRepository {
    suspend fun setCookie(loginId: String, expiresInSeconds: Long, cookieString: String) =
        withContext(Dispatchers.IO) {
            // For example, for login "abc" with 3600 seconds at time T ms, the key
            // "abc.expired_date" holds T + 3600000.
            DaumCookieLocalSource.preferences.value.edit {
                // Expiry is stored as an absolute time in milliseconds.
                putString(
                    "$loginId$EXPIRED_DATE",
                    (System.currentTimeMillis() + expiresInSeconds * 1000).toString()
                )
                putString(
                    "$loginId$COOKIES",
                    CipherUtils.encryptAes(cookieString, loginId)
                )
            }

            Unit
        }

    /**
     * Rewrites only the cookie and leaves the expiry stored by setCookie unchanged.
     */
    suspend fun updateCookie(loginId: String, cookieString: String) =
        withContext(Dispatchers.IO) {
            DaumCookieLocalSource.preferences.value.edit {
                putString("$loginId$COOKIES", CipherUtils.encryptAes(cookieString, loginId))
            }
        }

    /**
     * Removes the expiry and the cookie together in one edit.
     */
    suspend fun clearCookie(loginId: String) =
        withContext(Dispatchers.IO) {
            DaumCookieLocalSource.preferences.value.edit {
                remove("$loginId$EXPIRED_DATE")
                remove("$loginId$COOKIES")
            }
        }

    /**
     * These suffixes are appended to the login id to build each key.
     */
    private const val COOKIES = ".cookies"
    private const val EXPIRED_DATE = ".expired_date"
}
