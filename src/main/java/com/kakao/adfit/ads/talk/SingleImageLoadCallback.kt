/*
 * Prepares a single-image ad from one loaded bitmap. With reportFailure set, a success records an
 * analytics event and makes the provider finish loading, and an error is reported as a preparing
 * failure.
 */
package com.kakao.adfit.ads.talk

import android.graphics.Bitmap
import com.kakao.adfit.ads.talk.TalkNativeAdProvider.ResultCode
import com.kakao.adfit.d.AdContent
import com.kakao.adfit.d.AdStore
import com.kakao.adfit.d.SingleImageAd
import com.kakao.adfit.m.Analytics
import com.kakao.adfit.d.ImageLoader

internal class SingleImageLoadCallback : ImageLoader.Callback {
    var reportFailure: Boolean = false
    lateinit var provider: TalkNativeAdProvider
    lateinit var content: AdContent.Image
    lateinit var item: AdStore.Prepared

    override fun onImageLoaded(url: String, image: Bitmap) {
        if (reportFailure) {
            Analytics.tracker.track(provider.adUnitId, "AC006")
        }
        val spec = SingleImageAd(content, image)
        // reportFailure is passed as isNotBackFill. When it is false, the ad is cached only if no
        // usable ad exists, and loading does not finish.
        provider.handlePrepared(item, spec, reportFailure)
    }

    override fun onImageLoadFailed(url: String, e: Exception) {
        if (reportFailure) {
            provider.finishLoading(ResultCode.AD_PREPARING_FAILED, "Preparing failed. [id = ${item.id()}]")
        }
    }
}
