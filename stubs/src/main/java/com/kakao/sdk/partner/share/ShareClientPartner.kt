// Stand-in for the Kakao partner SDK's share call (com.kakao.sdk.partner.share), which no registry serves here:
// a custom template message shared under another app key. Like ShareClient.shareDefault, it answers with an error.
package com.kakao.sdk.partner.share

import android.content.Context
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.share.model.SharingResult

fun ShareClient.shareCustom(
    context: Context,
    appKey: String,
    templateId: Long,
    templateArgs: Map<String, String>?,
    callback: (sharingResult: SharingResult?, error: Throwable?) -> Unit,
) {
    callback(null, UnsupportedOperationException("KakaoTalk share is not supported by this stand-in"))
}
