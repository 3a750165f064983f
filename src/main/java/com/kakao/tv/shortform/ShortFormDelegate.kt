package com.kakao.tv.shortform

import androidx.fragment.app.FragmentActivity
import com.kakao.tv.shortform.data.exception.ShortsException

abstract class ShortFormDelegate {
    open fun onReset() {
    }

    abstract fun isAvailable(): Boolean

    /**
     * openUrl appends this as the returnUrl parameter, so overriding it changes what the opened
     * page gets.
     */
    open fun getCloseScript(): String = "javascript:window.close();"

    abstract fun requestLogin(activity: FragmentActivity)

    /** Gate of the like, subscribe and comment actions. */
    abstract fun isLoggedIn(): Boolean

    /** The server answered NeedLogin for a page of the feed. */
    abstract fun showLoginRequired(e: ShortsException)

    abstract fun logEvent(activity: FragmentActivity, category: String, action: String, params: Map<*, *>)

    open fun onError(e: Exception) {
    }

    /**
     * openUrl ignores the returned value.
     */
    open fun shouldOverrideUrl(activity: FragmentActivity, url: String): Boolean = false

    /**
     * url 에 닫기 스크립트를 returnUrl 파라미터로 붙여 [shouldOverrideUrl] 로 넘긴다.
     */
    fun openUrl(activity: FragmentActivity, url: String) {
        // Picks the separator: "page" becomes "page?returnUrl=javascript:window.close();" and
        // "page?x=1" gets "&returnUrl=…". The script is appended without encoding.
        val hasParams = url.indexOf('?') != -1
        val close = getCloseScript()
        val popUrl = "$url${if (hasParams) "&" else "?"}returnUrl=$close"
        shouldOverrideUrl(activity, popUrl)
    }
}
