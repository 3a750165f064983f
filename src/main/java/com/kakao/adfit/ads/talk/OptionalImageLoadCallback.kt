/*
 * Prepares a three-image ad. Each finished load decrements the shared pending counter. The load
 * that brings the counter to zero reads the main, secondary and optional images back from the
 * ImageLoader and passes a ThreeImageAd to the provider. A failed load sets the counter to zero,
 * so only the first failure reports, and only when reportFailure is set.
 */
package com.kakao.adfit.ads.talk

import android.graphics.Bitmap
import com.kakao.adfit.ads.talk.TalkNativeAdProvider.ResultCode
import com.kakao.adfit.d.AdContent
import com.kakao.adfit.d.AdStore
import com.kakao.adfit.d.ImageLoader
import com.kakao.adfit.d.ThreeImageAd
import kotlin.jvm.internal.Ref

internal class OptionalImageLoadCallback : ImageLoader.Callback {

    /**
     * Outstanding load count, held in a mutable reference that several callbacks can share.
     */
    lateinit var pending: Ref.IntRef
    lateinit var imageLoader: ImageLoader
    lateinit var content: AdContent.Main

    var reportFailure: Boolean = false

    lateinit var provider: TalkNativeAdProvider
    lateinit var item: AdStore.Prepared


    override fun onImageLoaded(url: String, image: Bitmap) {
        // 모든 이미지가 로드될 때까지 기다림
        if (--pending.element != 0) {
            return
        }

        val mainImage = imageLoader.load(content.mainImage().url())
        val subImage = imageLoader.load(content.secondaryImage().url())
        val optImage = content.optionalImage()?.let { imageLoader.load(it.url()) }
        // The optional image is required only when the content declares one. When optionalImage()
        // is null, optImage is also null and the ad is still built.
        if (mainImage != null && subImage != null && (content.optionalImage() == null || optImage != null)) {
            val spec = ThreeImageAd(content, mainImage, subImage, optImage)
            // Passing false makes the provider keep the ad only as a cached fallback, without
            // finishing loading.
            provider.handlePrepared(item, spec, false)
            return
        }
        // 하나라도 실패하면 즉시 roll-back
        if (--pending.element >= 0) {
            // 즉시 남은 요청들은 무시
            pending.element = 0
            if (reportFailure) {
                provider.finishLoading(ResultCode.AD_PREPARING_FAILED, "Preparing failed. [id = ${item.id()}]")
            }
        }
    }

    override fun onImageLoadFailed(url: String, e: Exception) {
        if (--pending.element < 0) {
            return
        }
        pending.element = 0 // 즉시 남은 요청들은 무시
        if (reportFailure) {
            provider.finishLoading(ResultCode.AD_PREPARING_FAILED, "Preparing failed. [id = ${item.id()}]")
        }
    }
}
