/*
 * Helpers for restore-button clicks and for building the headers sent with requests.
 */
package com.kakao.tv.sis.utils

import com.kakao.tv.player.cookie.KTVCookieManager
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.network.request.http.ApplicationInfo
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.button.RestoreButtonMediator

internal fun RestoreButtonMediator.ButtonData?.handleButtonClick(requestParam: Map<String, Any?>) {
    if (this == null) return
    requestParam.apply {
        var link = linkUrl
        if (link != null) {
            for ((key, value) in this) {
                val query = if (link?.indexOf('?') != -1) "&" else "?"
                link += "$query$key=$value"
            }
        }
        // The listener, if set, is told first; KakaoTVSis.close is then called unless the callback
        // type is Default.
        listener?.onRestore()
        if (callbackType != RestoreButtonMediator.CallbackType.Default) KakaoTVSis.close()
    }
}

internal fun buildRequestHeaders(): HashMap<String, String> {
    val customHeaders: HashMap<String, String> = hashMapOf()

    // from always carries the app type, while a null or empty token adds no Authorization header.
    val userAccessToken = KakaoTVSDK.authToken
    customHeaders["from"] = ApplicationInfo.getAppType()
    if (!userAccessToken.isNullOrEmpty()) {
        customHeaders["Authorization"] = userAccessToken
    }
    // The map goes through KTVCookieManager.putCookie before it is returned, so anything that call
    // adds is included.
    KTVCookieManager.putCookie(customHeaders)

    return customHeaders
}
