/*
 * Wraps the WebView CookieManager so that failures to set, get or flush cookies are logged at
 * debug level instead of being thrown.
 */
package net.daum.android.daum.core.common.utils

import android.webkit.CookieManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object SafeCookieManager {

    /**
     * Private IO scope used only by flushCookies. Its SupervisorJob keeps one failed launch from
     * cancelling later ones.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun setCookie2(
        url: String?,
        cookie: String?,
    ) {
        runCatching {
            CookieManager.getInstance().setCookie(url, cookie, null)
        }.onFailure { LogUtils.logDebug(e = it) }
    }

    /**
     * Returns null both when the URL has no cookies and when the lookup throws.
     */
    fun getCookie2(url: String?) =
        runCatching {
            CookieManager.getInstance().getCookie(url)
        }.onFailure { LogUtils.logDebug(e = it) }.getOrNull()

    fun flushCookies() {
        // The flush is launched on the IO scope and returns at once, so the caller never waits for
        // it to finish.
        scope.launch {
            runCatching {
                CookieManager.getInstance().flush()
            }.onFailure { LogUtils.logDebug(e = it) }
        }
    }
}
