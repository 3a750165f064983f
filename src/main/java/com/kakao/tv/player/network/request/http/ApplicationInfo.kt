/*
 * Reads the host app's version name and a coarse app type from KakaoTVSDK's application context.
 */
package com.kakao.tv.player.network.request.http

import com.kakao.tv.player.KakaoTVSDK

object ApplicationInfo {

    fun getVersionName(): String =
        try {
            KakaoTVSDK.applicationContext.packageManager.getPackageInfo(KakaoTVSDK.applicationContext.packageName, 0).versionName
        } catch (e: Throwable) {
            null
        } ?: ""

    fun getAppType(): String {
        // Substring match, so any package name containing com.kakao.talk maps to talk.
        return when {
            KakaoTVSDK.applicationContext.applicationInfo.packageName.contains("com.kakao.talk") -> "talk"
            KakaoTVSDK.applicationContext.applicationInfo.packageName.contains("com.kakao.story") -> "story"
            else -> "app"
        }
    }
}
