// Stand-in for the Kakao SDK's KakaoTalk share client (com.kakao.sdk.share), which no registry serves here.
// The share service builds its message on a server that this machine cannot reach, so no share is sent:
// sharing is available when KakaoTalk is installed, and each share answers with an error, after which the
// app's callers fall back to their plain send intent to KakaoTalk.
package com.kakao.sdk.share

import android.content.Context
import android.content.pm.PackageManager
import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.template.model.FeedTemplate

class ShareClient {

    /** True when the KakaoTalk app is installed. */
    fun isKakaoTalkSharingAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(KAKAO_TALK_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun shareDefault(
        context: Context,
        defaultTemplate: FeedTemplate,
        callback: (sharingResult: SharingResult?, error: Throwable?) -> Unit,
    ) {
        callback(null, UnsupportedOperationException(NOT_SUPPORTED))
    }

    companion object {
        const val KAKAO_TALK_PACKAGE = "com.kakao.talk"
        internal const val NOT_SUPPORTED = "KakaoTalk share is not supported by this stand-in"

        val instance: ShareClient by lazy { ShareClient() }
    }
}
