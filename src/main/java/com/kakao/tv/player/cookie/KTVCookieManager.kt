/*
 * Adds the cookies that the WebView CookieManager holds for the SDK's web host to an outgoing
 * header map, but only while enable is true.
 */
package com.kakao.tv.player.cookie

import android.webkit.CookieManager
import com.kakao.tv.player.KakaoTVSDK

object KTVCookieManager {
    var enable = false

    private fun getCookie(): String {
        val cookie = getKakaoCookie() ?: ""
        return cookie
    }

    private fun getKakaoCookie(): String? {
        try {
            return CookieManager.getInstance().getCookie(KakaoTVSDK.config.phaseData.kakaoTVWebHost)
        } catch (e: Throwable) {
            // ignore
        }
        // Any failure while reading the WebView cookie store ends here as null, and putCookie then
        // leaves the headers unchanged.
        return null
    }

    fun putCookie(headers: HashMap<String, String>) {
        val oldCookie = headers["Cookie"]
        val ktvCookie = if (enable) getCookie() else ""

        if (ktvCookie.isNullOrBlank()) {
            return
        }

        if (oldCookie.isNullOrBlank()) {
            headers.put("Cookie", ktvCookie)
        } else {
            // The existing Cookie value stays first, so "a=1" plus "b=2" becomes "a=1; b=2".
            headers.put("Cookie", "${oldCookie}; ${ktvCookie}")
        }
    }
}
