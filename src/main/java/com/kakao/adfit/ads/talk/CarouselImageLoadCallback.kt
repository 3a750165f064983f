/*
 * Builds a carousel ad once all of its image loads have finished. Each finished load decrements
 * the pending counter. The callback that brings the counter to zero reads the lead, cover, logo
 * and every carousel image back from the ImageLoader and hands a CarouselAd to the provider. The
 * first load failure sets the counter to zero, so later callbacks return early. That failure is
 * reported as a preparing failure only when reportFailure is set.
 */
package com.kakao.adfit.ads.talk

import android.graphics.Bitmap
import com.kakao.adfit.ads.talk.TalkNativeAdProvider.ResultCode
import com.kakao.adfit.d.AdContent
import com.kakao.adfit.d.AdStore
import com.kakao.adfit.d.CarouselAd
import com.kakao.adfit.d.ImageLoader
import kotlin.jvm.internal.Ref

internal class CarouselImageLoadCallback : ImageLoader.Callback {

    /**
     * Count of outstanding image loads; because it is a mutable reference, several callbacks can
     * share it.
     */
    lateinit var pending: Ref.IntRef
    lateinit var imageLoader: ImageLoader
    lateinit var carousel: AdContent.Carousel

    var reportFailure: Boolean = false

    lateinit var provider: TalkNativeAdProvider
    lateinit var item: AdStore.Prepared


    override fun onImageLoaded(url: String, image: Bitmap) {
        if (--pending.element != 0) {
            return
        }

        val lead = carousel.lead().image()!!
        val lbi = imageLoader.load(lead.url())
        val cns = imageLoader.load(carousel.cover().url())
        val clb = imageLoader.load(carousel.logo().url())
        val cis = mutableListOf<Bitmap>()
        carousel.images().forEach {
            val cib = imageLoader.load(it.url())
            if (cib != null) {
                cis.add(cib)
            }
        }
        if (lbi != null && cns != null && clb != null && cis.size == carousel.images().size) {
            val spec = CarouselAd(carousel, lbi, cns, clb, cis)
            // Passing false makes the provider cache the ad only when no usable ad is cached, and
            // it does not finish loading.
            provider.handlePrepared(item, spec, false)
            return
        }

        // 하나라도 실패하면 즉시 roll-back
        if (--pending.element >= 0) {
            pending.element = 0
            if (reportFailure) {
                provider.finishLoading(ResultCode.AD_PREPARING_FAILED, "Preparing failed. [id = ${item.id()}]")
            }
        }
    }

    override fun onImageLoadFailed(url: String, e: Exception) {
        // Example: with 3 pending, a first failure leaves 2, resets the counter to 0 and reports.
        // A later success then drops it to -1, and a later failure drops it to -2, so both return
        // early.
        if (--pending.element < 0) {
            return
        }
        pending.element = 0
        if (reportFailure) {
            provider.finishLoading(ResultCode.AD_PREPARING_FAILED, "Preparing failed. [id = ${item.id()}]")
        }
    }
}
