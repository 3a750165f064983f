/*
 * Reads and clears the WebView cookies held by Android's CookieManager for the login flow. A
 * host's cookie string is split at semicolons and each piece is parsed with OkHttp's Cookie.parse
 * against that host's URL, and any failure counts as no cookies. hasValidKakaoSession needs a
 * _kawlt cookie plus a _kawltea cookie whose value, read as epoch seconds, is not yet past.
 * clearCookies rewrites each known cookie with max-age=0 on its own domain so the WebView drops
 * it.
 */
package net.daum.mf.login.util

import android.webkit.CookieManager
import net.daum.mf.login.SdkHolder
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl

object LoginCookieUtils {

    /**
     * Pieces that Cookie.parse rejects are dropped; a null cookie string or any thrown error gives
     * an empty list.
     */
    fun getCookies(): List<Cookie> = runCatching {
        CookieManager.getInstance().getCookie("https://${SdkHolder.serverHost.kakaoAccountsHost}")
            ?.split(";").orEmpty()
            .mapNotNull { raw -> Cookie.parse("https://${SdkHolder.serverHost.kakaoAccountsHost}".toHttpUrl(), raw) }
    }.getOrElse { emptyList() }

    fun hasHmCuCookie(): Boolean {
        val cookies = runCatching {
            // Same parsing as getCookies but against getBaseUrl, the login host rather than the
            // accounts host.
            CookieManager.getInstance().getCookie(getBaseUrl())
                ?.split(";").orEmpty()
                .mapNotNull { raw -> Cookie.parse(getBaseUrl().toHttpUrl(), raw) }
        }.getOrElse { emptyList() }
        return cookies.any { "HM_CU".equals(it.name, ignoreCase = true) }
    }

    fun hasValidKakaoSession(): Boolean {
        return try {
            val all = getCookies()
            // _kawlt only has to exist; its value is never read.
            all.firstOrNull { it.name.equals("_kawlt", ignoreCase = true) } ?: return false
            val kawltea = all.firstOrNull { it.name.equals("_kawltea", ignoreCase = true) } ?: return false
            val now = System.currentTimeMillis() / 1000
            // Whole seconds are compared: with now at 1000, a value of 999 makes the session
            // invalid, while 1000 is still valid. A non-numeric value throws and the catch returns
            // false.
            if (now > kawltea.value.toLong()) return false
            true
        } catch (_: Throwable) {
            false
        }
    }

    /** The login cookie of the login host, which a logged-in state needs. */
    fun hasLoginCookies(): Boolean = hasHmCuCookie()

    /**
     * The _kahai cookie is checked against the logged-in account; nothing in the SDK turns the
     * check off.
     */
    fun isCookieValidationEnabled(): Boolean = true

    fun clearCookies() {
        // The two domains are cleared in separate runCatching blocks, so a failure on the first
        // does not stop the second.
        runCatching {
            val cookieManager = CookieManager.getInstance()
            // Each cookie is rewritten with the same name, domain and path and with max-age=0, so
            // CookieManager replaces and then removes it; a change to any of these would leave the
            // old cookie in place.
            cookieManager.setCookie("https://daum.net", "TS=0; max-age=0; domain=daum.net; path=/; secure; httponly")
            cookieManager.setCookie("https://daum.net", "HTS=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly")
            cookieManager.setCookie("https://daum.net", "HM_CU=\"\"; max-age=0; domain=daum.net; path=/; secure")
            cookieManager.setCookie("https://daum.net", "PROF=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly")
            cookieManager.setCookie("https://daum.net", "ALID=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly")
            cookieManager.setCookie("https://daum.net", "LSID=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly")
            cookieManager.setCookie("https://daum.net", "ENAI=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly")
        }
        runCatching {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setCookie("https://kakao.com", "_kahai=0; max-age=0; domain=kakao.com; path=/; secure; httponly")
            cookieManager.setCookie("https://kakao.com", "_kawlt=; max-age=0; domain=kakao.com; path=/; secure; httponly")
            cookieManager.setCookie("https://kakao.com", "_kawltea=; max-age=0; domain=kakao.com; path=/; secure; httponly")
            cookieManager.setCookie("https://kakao.com", "_karmt=; max-age=0; domain=kakao.com; path=/; secure; httponly")
            cookieManager.setCookie("https://kakao.com", "_karmtea=; max-age=0; domain=kakao.com; path=/; secure; httponly")
        }
    }

    /**
     * Built on each call from SdkHolder.serverHost, so it reads the current login host each time.
     */
    fun getBaseUrl(): String = "https://${SdkHolder.serverHost.loginHost}"
}
