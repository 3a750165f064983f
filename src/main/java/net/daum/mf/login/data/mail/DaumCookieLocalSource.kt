/*
 * Lazily opens the private SharedPreferences file that holds the mail cookies.
 */
package net.daum.mf.login.data.mail

import android.content.Context
import net.daum.mf.login.SdkHolder

internal object DaumCookieLocalSource {
    /**
     * SdkHolder.application must be set before the first read of value.
     */
    val preferences = lazy {
        SdkHolder.application.getSharedPreferences(COOKIE_PREFERENCES, Context.MODE_PRIVATE)
    }

    private const val COOKIE_PREFERENCES = "net.daum.mf.login.cookie"
}
