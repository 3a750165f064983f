/*
 * Coordinates loading and waiting for a talk native ad. Callbacks report completion through
 * finishLoading, which clears the loading flag, logs the elapsed time and, if a caller is waiting,
 * hands the best cached ad to the listener. handlePrepared turns a prepared store item into a
 * NativeAd. It either caches the ad and finishes loading, or keeps the ad only as a fallback. Zero
 * in waitingSince means nobody waits, and finishWaiting resets it, so the listener is called at
 * most once per wait.
 */
package com.kakao.adfit.ads.talk

import android.content.Context
import android.os.Handler
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import com.kakao.adfit.d.AdCacheRegistry
import com.kakao.adfit.d.AdEnvironment
import com.kakao.adfit.d.AdLoadResult
import com.kakao.adfit.d.AdModel
import com.kakao.adfit.d.AdRequestHandler
import com.kakao.adfit.d.AdStore
import com.kakao.adfit.d.DefaultAd
import com.kakao.adfit.d.ImageAsset
import com.kakao.adfit.d.NativeAd
import com.kakao.adfit.m.Analytics
import com.kakao.adfit.n.AdFitGlobals
import com.kakao.adfit.n.AdFitLog
import androidx.annotation.Keep

@Keep
class TalkNativeAdProvider {

    @Keep
    interface AdLoadListener {
        fun onAdLoadingFinished(provider: TalkNativeAdProvider, binder: TalkNativeAdBinder, isAnimated: Boolean)
    }

    private lateinit var name: String

    internal lateinit var context: Context
    internal lateinit var lifecycle: Lifecycle
    internal lateinit var adUnitId: String

    private lateinit var handler: Handler
    internal lateinit var environment: AdEnvironment
    internal lateinit var adRequestHandler: AdRequestHandler

    private var listener: AdLoadListener? = null

    private var isLoading = false
    private var loadStartedAt: Long = 0L
    /**
     * Start of the current wait, in milliseconds of the AdFitGlobals clock; 0 means not waiting.
     */
    private var waitingSince = 0L

    private val elapsedSinceLoadStart: Long
        get() = SystemClock.elapsedRealtime() - loadStartedAt

    private val isWaiting: Boolean
        get() = waitingSince > 0

    private fun handleResultCode(resultCode: Int) {
        // Results that arrive while nobody waits are dropped, but any ad the caller cached stays
        // in AdCacheRegistry.
        if (isWaiting.not()) {
            return
        }

        when (resultCode) {
            ResultCode.NEW_AD_AVAILABLE -> {
                Analytics.tracker.track(adUnitId, "AP006")
            }
            ResultCode.RESERVED_AD_AVAILABLE -> {
                Analytics.tracker.track(adUnitId, "AP007")
            }
            ResultCode.DEFAULT_AD_AVAILABLE, ResultCode.AD_PREPARING_FAILED -> {
                Analytics.tracker.track(adUnitId, "AP008")
            }
        }

        // isAnimated is false only for DEFAULT_AD_AVAILABLE; every other code, including a
        // failure, gives true whichever ad is picked below.
        val isAnimated = resultCode != ResultCode.DEFAULT_AD_AVAILABLE

        // 새로운 광고가 있을 때
        val ad = AdCacheRegistry.getAd(adUnitId)
        // The choice depends on the cache, not on the code. For example, NEW_AD_AVAILABLE with no
        // available cached ad still shows a house ad or a default ad.
        if (ad != null && ad.isAvailable) {
            if (ad.isReserved.not()) {
                finishWaiting(ad, isAnimated, "[result = new ad]")
            } else {
                finishWaiting(ad, isAnimated, "[result = reserved ad]")
            }
            return
        }

        // 하우스 광고가 있을 때
        val house = AdCacheRegistry.getHouseAd(adUnitId)
        if (house != null) {
            finishWaiting(house, isAnimated, "[result = house ad]")
            return
        }

        // 그 외에는 기본 광고로 보여줌.
        val default = DefaultAd(context, adUnitId)
        finishWaiting(default, isAnimated, "[result = default ad]")
    }

    internal fun finishLoading(resultCode: Int, resultMessage: String) {
        isLoading = false

        // Measured with SystemClock.elapsedRealtime against loadStartedAt, not with the clock used
        // for waiting.
        val elapsed = elapsedSinceLoadStart
        AdFitLog.debug("$name loading is finished. $resultMessage [elapsed = ${elapsed}ms]")

        handleResultCode(resultCode)
    }

    private fun finishWaiting(model: AdModel, isAnimated: Boolean, resultMessage: String) {
        if (isWaiting.not()) {
            return
        }

        val elapsed = AdFitGlobals.timer.clock().elapsedMillis() - waitingSince
        AdFitLog.debug("$name waiting is finished. $resultMessage [elapsed = ${elapsed}ms]")
        // The wait is reset before the listener is notified, so a result code arriving from inside
        // the listener finds no wait and is ignored.
        resetWaiting()

        listener?.onAdLoadingFinished(this, AdLoadResult(context, model), isAnimated)
    }

    private fun resetWaiting() {
        waitingSince = 0L
        // Also removes any queued WEAR_WAITING message from handler.
        handler.removeMessages(WEAR_WAITING)
    }

    /**
     * When isNotBackFill is true, the ad replaces whatever is cached and loading finishes with
     * NEW_AD_AVAILABLE. When it is false, the ad only fills an empty slot: for example, a regular
     * ad is stored when no ad is cached or the cached one is not available, and loading is not
     * finished.
     */
    internal fun handlePrepared(item: AdStore.Prepared, spec: ImageAsset, isNotBackFill: Boolean) {
        val id = item.id()
        val content = item.content()
        val ad = NativeAd(
            context, adUnitId, id, content, item.title(), item.category(),
            spec, item.placement(), item.extras(), environment.trackingId()
        )

        if (ad.isHouseAd) {
            if (isNotBackFill) {
                AdCacheRegistry.putHouseAd(adUnitId, ad)
                finishLoading(ResultCode.NEW_AD_AVAILABLE, "House ad is prepared. [id = $id]")
            } else {
                val registry = AdCacheRegistry
                if (registry.getHouseAd(adUnitId) == null) {
                    registry.putHouseAd(adUnitId, ad)
                }
            }
        } else {
            if (isNotBackFill) {
                AdCacheRegistry.putAd(adUnitId, ad)
                finishLoading(ResultCode.NEW_AD_AVAILABLE, "Native ad is prepared. [id = $id]")
            } else {
                val registry = AdCacheRegistry
                val current = registry.getAd(adUnitId)
                if (current == null || current.isAvailable.not()) {
                    registry.putAd(adUnitId, ad)
                }
            }
        }
    }

    /**
     * Codes passed to finishLoading; handleResultCode maps each one to an analytics event and to
     * isAnimated.
     */
    internal object ResultCode {
        const val NEW_AD_AVAILABLE = 0x00
        const val RESERVED_AD_AVAILABLE = 0x01
        const val DEFAULT_AD_AVAILABLE = 0x02
        const val AD_PREPARING_FAILED = 0x03
    }

    @Keep
    companion object {
        /**
         * Message code removed from handler whenever a wait ends.
         */
        private const val WEAR_WAITING = 100
    }
}
