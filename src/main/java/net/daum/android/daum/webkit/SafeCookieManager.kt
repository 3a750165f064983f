/*
 * Wraps the platform CookieManager so that cookie reads, writes and flushes log any failure at
 * debug level instead of throwing, and a failed read returns null. Flushes run on a shared IO
 * scope, so the caller does not wait for them.
 */
package net.daum.android.daum.webkit

import android.webkit.CookieManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.utils.LogUtils

object SafeCookieManager {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later flushes can still
     * be launched.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @JvmStatic
    fun setCookie(url: String?, value: String?) {
        runCatching { CookieManager.getInstance().setCookie(url, value, null) }.onFailure {
            LogUtils.logDebug(null, it)
        }
    }

    @JvmStatic
    fun getCookie(value: String?): String? =
        runCatching { CookieManager.getInstance().getCookie(value) }.onFailure {
            LogUtils.logDebug(null, it)
        }.getOrNull()

    @JvmStatic
    fun flushCookies() {
        scope.launch {
            runCatching {
                CookieManager.getInstance().flush()
            }.onFailure {
                LogUtils.logDebug(null, it)
            }
        }
    }
}
