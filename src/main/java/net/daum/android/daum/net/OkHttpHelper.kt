package net.daum.android.daum.net

import net.daum.android.daum.core.common.okhttp.UserAgentInterceptor
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.webkit.SafeCookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

object OkHttpHelper {

    private var client: OkHttpClient? = null

    fun getClient(): OkHttpClient {
        // Built on the first call and reused on every later call.
        return client ?: OkHttpClient(
            OkHttpClient.Builder().apply {
                a(UserAgentInterceptor(AppContextHolder.getContext()))
                j = WebViewCookieJar()
            }
        ).also { client = it }
    }

    private class WebViewCookieJar : CookieJar {
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val cookieString = SafeCookieManager.getCookie2(url.i)
            if (cookieString.isNullOrEmpty()) {
                return emptyList()
            }

            val cookies = mutableListOf<Cookie>()
            // Each ";"-separated piece is parsed against the request URL; pieces that Cookie.parse
            // rejects are dropped.
            for (parsed in cookieString.split(";")) {
                val cookie = Cookie.parse(url, parsed) ?: continue
                cookies.add(cookie)
            }
            return cookies
        }

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            // An empty list returns before any write, so nothing is flushed.
            if (cookies.isEmpty()) {
                return
            }

            for (cookie in cookies) {
                SafeCookieManager.setCookie2(url.i, cookie.toString())
            }

            // Flushed once, after all cookies of the response are written.
            SafeCookieManager.flushCookies()
        }
    }
}
