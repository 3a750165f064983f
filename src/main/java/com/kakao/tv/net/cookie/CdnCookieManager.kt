/*
 * Keeps one process-wide set of CDN HTTP cookies and returns those that apply to a video URL, as
 * header strings. setCookie replaces stored cookies that are equal to new ones, and getCookie
 * filters the set by host domain and path.
 */
package com.kakao.tv.net.cookie

import android.net.Uri
import java.net.HttpCookie

object CdnCookieManager {
    private val cookies = HashSet<HttpCookie>()

    fun clear() {
        cookies.clear()
    }

    fun setCookie(cookieList: List<HttpCookie>) {
        // Replace any stored cookies equal to the new ones
        cookies.removeAll(cookieList)
        cookies.addAll(cookieList)
    }

    fun getCookie(videoUrl: String): List<String> = getCookie(Uri.parse(videoUrl))

    fun getCookie(uri: Uri): List<String> {
        val host = uri.host
        val path = uri.path

        return cookies.filter {
            // An empty host matches nothing, while a missing path accepts every cookie whose
            // domain matches.
            !host.isNullOrEmpty() && domainMatches(it.domain, host) && (path.isNullOrEmpty() || path.contains(it.path))
        }.map { it.toString() }
    }

    private fun domainMatches(domain: String?, host: String): Boolean {
        if (domain.isNullOrEmpty()) return false
        val bare = domain.removePrefix(".")
        if (bare.isEmpty()) return false
        // For example, ".example.com" matches "cdn.example.com" and "example.com" but not
        // "badexample.com".
        return host.equals(bare, ignoreCase = true) || host.endsWith(".$bare", ignoreCase = true)
    }
}
