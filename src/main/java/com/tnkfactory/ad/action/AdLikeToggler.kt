/*
 * Sends a like request for the ad item's appId, attaching success and error callbacks before the
 * request runs.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.TnkCore

/** 좋아요 토글 API 호출 및 콜백 처리 로직 */
internal class AdLikeToggler(
    private val listener: AdEventListener,
    private val adItem: AdListVo
) {
    suspend fun toggle() {
        // The flag inverts the current state: like_yn "Y" sends false, and any other value, null
        // included, sends true.
        TnkCore.offRepository
            .likeProduct(
                adItem.appId,
                !(adItem.like_yn == "Y")
            ).setOnSuccess(LikeSuccessCallback(adItem, listener))
            .setOnError(LikeErrorCallback(adItem, listener))
            .execute()
    }
}
