/*
 * Keeps one replaceable list of HttpCookie objects and turns the matching ones into header strings
 * for a video URL. Both setCookie overloads clear the list before they copy, so they replace it
 * and never merge. Copying from another manager copies its list, but the cookie objects themselves
 * are shared.
 */
package com.kakao.tv.player.cookie

import android.net.Uri
import java.net.HttpCookie

/**
 * CDN 요청에 사용할 cookie 목록을 관리한다.<BR>
 * 영상 URL 의 host 에 domain 이 포함되고, path 가 있으면 cookie path 도 포함되는 cookie 만 반환한다.
 */
class CdnCookieManager {
    private val cookieList = ArrayList<HttpCookie>()

    fun clear() {
        cookieList.clear()
    }

    fun setCookie(manager: CdnCookieManager) {
        cookieList.clear()
        cookieList.addAll(manager.cookieList)
    }

    fun setCookie(cookieList: List<HttpCookie>) {
        this.cookieList.clear()
        this.cookieList.addAll(cookieList)
    }

    fun getCookie(videoUrl: String): List<String> {
        val uri = Uri.parse(videoUrl)
        // A URL without a host gives an empty list, and a missing or empty path accepts every
        // cookie whose domain matches. The path test is a substring test, so cookie path "/a" also
        // matches "/b/a/c".
        return cookieList.filter { cookie ->
            uri.host?.run { !this.isNullOrEmpty() && matchesDomain(this, cookie.domain) } ?: false
                    && uri.path?.run { this.isNullOrEmpty() || this.contains(cookie.path) } ?: true
        }.map { cookie ->
            return@map cookie.toString()
        }
    }

    /**
     * Leading dots are stripped first, so ".example.com" matches "example.com" and
     * "cdn.example.com" but not "badexample.com", ignoring case; a null or empty domain never
     * matches.
     */
    private fun matchesDomain(host: String, domain: String?): Boolean {
        val cookieDomain = domain?.trimStart('.') ?: return false
        if (cookieDomain.isEmpty()) {
            return false
        }
        return host.equals(cookieDomain, ignoreCase = true) || host.endsWith(".$cookieDomain", ignoreCase = true)
    }
}
