/*
 * Bridges OkHttp and the WebView cookie store so that HTTP calls and web pages share cookies.
 * Loading parses the store's cookie string for the URL; saving writes each cookie under a URL
 * built from its domain, then flushes.
 */
package net.daum.mf.login.util

import android.net.Uri
import android.webkit.CookieManager

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

internal class WebViewCookieJar : CookieJar {
  sealed class Mode {
    object All : Mode()
    object SaveOnly : Mode()
    object LoadOnly : Mode()
  }

  /**
   * Fixed at All, so both loading and saving run.
   */
  private val mode: Mode = Mode.All

  override fun loadForRequest(url: HttpUrl): List<Cookie> {
    if (mode == Mode.SaveOnly) return emptyList()
    val cookie = runCatching { CookieManager.getInstance().getCookie(url.toString()) }.getOrNull()
    if (cookie.isNullOrBlank()) return emptyList()
    // Parts that Cookie.parse rejects are dropped.
    return cookie.split(";").mapNotNull { Cookie.parse(url, it) }
  }

  override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
    if (mode == Mode.LoadOnly) return
    if (cookies.isEmpty()) return
    runCatching {
      cookies.forEach { cookie ->
        var cookieDomain = cookie.domain
        if (cookieDomain.isNullOrBlank().not()) {
          if (cookie.secure) {
            cookieDomain =
              if (Regex("^https?://.+").matches(cookieDomain)) {
                Uri.parse(cookieDomain).buildUpon().scheme("https").toString()
              } else {
                "https://${cookieDomain}"
              }
          }
        } else {
          // With no domain, the request URL is used.
          cookieDomain = url.toString()
        }
        CookieManager.getInstance().setCookie(cookieDomain, cookie.toString())
      }
      CookieManager.getInstance().flush()
    }
  }
}
