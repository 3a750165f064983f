/*
 * Routes OkHttp's cookie loading and saving through SafeCookieManager, so requests read and
 * responses write one host-keyed cookie store. The Mode chosen at construction can switch off the
 * load side, the save side, or neither.
 */
package net.daum.android.daum.core.network.okhttp

import net.daum.android.daum.core.common.utils.SafeCookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * okhttp 의 쿠키는 모두 CookieManager 를 통해 저장하도록 구현
 */
class WebViewCookieJar(
    private val mode: Mode = Mode.All,
) : CookieJar {

    sealed interface Mode {
        data object All : Mode
        /**
         * okhttp 의 쿠키 저장 안함
         */
        data object LoadOnly : Mode
        /**
         * okhttp 의 쿠키 Load 안함
         */
        data object SaveOnly : Mode
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        if (mode == Mode.SaveOnly) {
            return emptyList()
        }
        // The stored cookie string for the host is split on ';' and each piece is parsed against
        // the request URL. Pieces that Cookie.parse rejects are dropped, and a blank string or an
        // exception gives an empty list.
        return runCatching { SafeCookieManager.getCookie2(url.host) }.getOrNull()
            ?.takeIf { it.isNotBlank() }
            ?.split(";")
            ?.mapNotNull { Cookie.parse(url, it) }
            ?: emptyList()
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (mode == Mode.LoadOnly) {
            return
        }
        if (cookies.isNotEmpty()) {
            // Each cookie is written under the response host, and the store is flushed once after
            // the loop. Any exception stops the remaining writes and is swallowed.
            runCatching {
                cookies.forEach {
                    SafeCookieManager.setCookie2(url.host, it.toString())
                }
                SafeCookieManager.flushCookies()
            }
        }
    }
}
