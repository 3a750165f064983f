/*
 * Receives the outcome of an ad request for a TalkNativeAdProvider. A response becomes a NativeAd,
 * which is cached as a house ad or a regular ad and reported to the provider as a new ad. An error
 * is reported as a preparing failure. Each path records analytics events under the provider's ad
 * unit. onRequestFinished records events chosen by requestType and then resets the provider's
 * request handler. provider is lateinit, so it must be set before any callback runs.
 */
package com.kakao.adfit.ads.talk

import com.kakao.adfit.a.AdFailure
import com.kakao.adfit.ads.AdError
import com.kakao.adfit.ads.talk.TalkNativeAdProvider.ResultCode
import com.kakao.adfit.d.AdCacheRegistry
import com.kakao.adfit.d.AdRequester
import com.kakao.adfit.d.AdStore
import com.kakao.adfit.d.NativeAd
import com.kakao.adfit.m.Analytics

internal class AdRequestCallback : AdRequester.Callback {

    /**
     * Selects which pair of events onRequestFinished records; only 0, 1 and 2 record any.
     */
    var requestType: Int = 0
    lateinit var provider: TalkNativeAdProvider

    override fun onResponse(response: AdRequester.Response, message: String) {
        val ad = NativeAd(
            provider.context, provider.adUnitId, response.id(), response.content(),
            response.title(), response.category(), response.imageAsset(),
            trackingId = provider.environment.trackingId()
        )

        Analytics.tracker.track(provider.adUnitId, "SR002")
        provider.adRequestHandler.handle(response.title())

        // House ads go to their own cache slot, and only regular ads are also persisted in AdStore
        // under their tracking key.
        if (ad.isHouseAd) {
            Analytics.tracker.track(provider.adUnitId, "AR012")
            AdCacheRegistry.putHouseAd(provider.adUnitId, ad)
        } else {
            Analytics.tracker.track(provider.adUnitId, "AR002")
            AdCacheRegistry.putAd(provider.adUnitId, ad)
            AdStore.instance(provider.context, provider.adUnitId)
                .store(ad.trackingKey(), response.payload(), response.category())
        }
        // This runs last, after the ad is cached, so the provider's waiting logic finds the ad in
        // AdCacheRegistry.
        provider.finishLoading(ResultCode.NEW_AD_AVAILABLE, message)
    }

    override fun onError(code: Int, message: String, error: AdFailure?) {

        if (code == AdError.NO_AD.errorCode) {
            Analytics.tracker.track(provider.adUnitId, "SR003")
            if (error != null) {
                provider.adRequestHandler.handle(error)
            }
        } else if (code == AdError.INVALID_AD.errorCode) {
            Analytics.tracker.track(provider.adUnitId, "SR004")
        } else {
            Analytics.tracker.track(provider.adUnitId, "SR005")
        }

        provider.finishLoading(ResultCode.AD_PREPARING_FAILED, message)
    }

    override fun onRequestFinished() {
        when (requestType) {
            0 -> {
                Analytics.tracker.track(provider.adUnitId, "SR001")
                Analytics.tracker.track(provider.adUnitId, "AR001")
            }
            1 -> {
                Analytics.tracker.track(provider.adUnitId, "SRF001")
                Analytics.tracker.track(provider.adUnitId, "ARF001")
            }
            2 -> {
                Analytics.tracker.track(provider.adUnitId, "SRA001")
                Analytics.tracker.track(provider.adUnitId, "ARA001")
            }
        }
        provider.adRequestHandler.reset()
    }
}
