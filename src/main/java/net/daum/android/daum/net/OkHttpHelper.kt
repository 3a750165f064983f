/*
 * Supplies one shared OkHttp client that adds a user-agent interceptor and keeps its cookies in
 * the store behind SafeCookieManager. Outgoing requests read their cookies from that store through
 * the private cookie jar, and responses write theirs back and then flush it. As a result, these
 * HTTP calls and any other code using SafeCookieManager see the same cookies.
 */
package net.daum.android.daum.net

import net.daum.android.daum.core.common.okhttp.UserAgentInterceptor
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.common.utils.SafeCookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

object OkHttpHelper {

    /**
     * Stays null until client is first read; after that it holds the instance that both client and
     * newOkHttpClient return.
     */
    private var cachedClient: OkHttpClient? = null

    val client: OkHttpClient
        // Built on the first read and reused on every later read.
        get() = cachedClient ?: OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor(AppContextHolder.getApplication()))
            .cookieJar(WebViewCookieJar())
            .build()
            .also { cachedClient = it }

    @JvmStatic
    fun newOkHttpClient(): OkHttpClient = client

    private class WebViewCookieJar : CookieJar {
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val cookieString = SafeCookieManager.getCookie2(url.toString())
            if (cookieString.isNullOrEmpty()) {
                return emptyList()
            }

            val cookies = mutableListOf<Cookie>()
            // The stored value is split on semicolons and each piece is parsed against the request
            // URL; pieces that Cookie.parse rejects with null are dropped.
            for (parsed in cookieString.split(";")) {
                val cookie = Cookie.parse(url, parsed) ?: continue
                cookies.add(cookie)
            }
            return cookies
        }

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            if (cookies.isEmpty()) {
                return
            }

            // Each cookie is written on its own in its Set-Cookie form, keyed by the response URL,
            // and the flush runs once per response rather than per cookie.
            for (cookie in cookies) {
                SafeCookieManager.setCookie2(url.toString(), cookie.toString())
            }

            SafeCookieManager.flushCookies()
        }
    }
}
