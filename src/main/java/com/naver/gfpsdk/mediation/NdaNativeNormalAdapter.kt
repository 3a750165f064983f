/*
 * Loads a normal native ad and connects its events to the mediation adapter base class.
 * doRequestAd initializes the context, reads the video parameters from the extras and starts an
 * asynchronous NativeNormalAd load. handleLoadResult then stores the ad, registers this adapter as
 * its listener and asks NdaNativeNormalApi to build the API object, which reports back through
 * this adapter as its callback. Ad events, errors and 1px impressions coming from the ad are
 * turned into the base class's adClicked, adError and adRenderedImpression calls. The stored ad is
 * the state these paths share, and destroy releases it.
 */
package com.naver.gfpsdk.mediation

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.internal.Ad
import com.naver.gfpsdk.internal.VideoAdCommonParam
import com.naver.gfpsdk.internal.mediation.nativead.NativeAdListener
import com.naver.gfpsdk.internal.mediation.nativead.NativeAdResolveException
import com.naver.gfpsdk.internal.mediation.nativead.NativeNormalAd
import com.naver.gfpsdk.internal.mediation.nativead.NdaAdEvent
import unnamed.AccountUiUtils
import unnamed.AdErrorCategory
import unnamed.AdRequestParams
import unnamed.Assertions
import unnamed.BundleSource
import unnamed.BundleUtils
import unnamed.ContextInitializer
import unnamed.CreativeType
import unnamed.DebuggerFlags
import unnamed.GfpErrorCode
import unnamed.Logger4
import unnamed.RenderType
import unnamed.ResultBundleSource
import unnamed.ShareException
import unnamed.TrackingUrlDispatcher

@Provider(creativeType = CreativeType.NATIVE, renderType = RenderType.NDA_NATIVE_NORMAL)
class NdaNativeNormalAdapter(
    context: Context,
    adParam: AdRequestParams,
    ad: Ad,
    eventReporter: TrackingUrlDispatcher,
    extraParameters: Bundle
) : GfpNativeAdAdapter(
    context, adParam, ad, eventReporter, extraParameters
), NdaAdEvent.AdEventListener2, NativeAdListener {

    /**
     * Null until handleLoadResult succeeds and again after destroy, so every use goes through a
     * safe call.
     */
    private var nativeNormalAd: NativeNormalAd? = null

    override fun doRequestAd() {
        // Runs before loadNativeAd so the context is initialized before the load starts.
        ContextInitializer.initialize(context)
        loadNativeAd()
    }

    override fun shouldCaptureViewForDebugger(): Boolean {
        return DebuggerFlags.captureViewEnabled.get()
    }

    override fun hasAdditionalImpressionEvents(): Boolean {
        return true
    }

    override fun adViewableImpression() {
        super.adViewableImpression()
        // The base class is notified first, then the loaded ad; if the ad has not loaded yet, only
        // the base class hears of it.
        nativeNormalAd?.notifyViewableImpression()
    }

    override fun destroy() {
        super.destroy()
        nativeNormalAd?.destroy()
        // Cleared after destroying it so later viewable impressions, errors or mute events do not
        // reach a destroyed ad.
        nativeNormalAd = null
    }

    private fun loadNativeAd() {
        // The read path depends on the API level; either branch yields null when there are no
        // extras or no entry, and then DEFAULT is used.
        val videoAdCommonParam = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extraParameters?.let { BundleUtils.getVideoAdCommonParam(it) as VideoAdCommonParam? }
        } else {
            extraParameters?.getParcelable<VideoAdCommonParam>("video_ad_common_param")
        } ?: VideoAdCommonParam.DEFAULT
        // whenComplete only registers handleLoadResult for when the load finishes, so adRequested
        // below is reported once the load has started, without waiting for its result.
        BundleSource.whenComplete(
            NativeNormalAd.Companion.load(
                context, adInfo, nativeAdOptions, autoPlayConfig, videoAdCommonParam, diskCacheMode, adCallId
            )
        ) { result -> handleLoadResult(this, result) }
        adRequested()
    }

    override fun onAdError(error: GfpError) {
        Logger4.warn(TAG, "onAdError errorCode: %d, errorSubCode: %s, errorMessage: %s", error.error.value, error.errorSubCode, error.errorMessage)
        adError(error)
        // The error is reported first, then the ad, if already loaded, is marked invalidated,
        // which NdaNativeNormalApi.isAdInvalidated later reflects.
        nativeNormalAd?.invalidate()
    }

    override fun onAdEvent(adEvent: NdaAdEvent) {
        when (adEvent.type) {
            NdaAdEvent.AdEventType.AD_CLICKED -> adClicked()
            // The slot index arrives as a String in the event data, so "2" becomes
            // adSlotClicked(2); a missing entry reports nothing.
            NdaAdEvent.AdEventType.AD_SLOT_CLICKED -> (
                    adEvent.getData()["slotIndex"] as String?
                    )?.let {
                    adSlotClicked(
                        Integer.parseInt(it)
                    )
                }
            NdaAdEvent.AdEventType.AD_MUTED -> {
                adMuted()
                // A muted ad is invalidated right after the mute is reported, as on errors.
                nativeNormalAd?.invalidate()
            }
            NdaAdEvent.AdEventType.PRIVACY_CLICKED -> privacyClicked()
            NdaAdEvent.AdEventType.LAZY_RENDER_MEDIA_FAILED -> lazyRenderMediaFailed()
            else -> Logger4.debug(TAG, "Do not handle event: " + adEvent.type.name)
        }
    }

    override fun onImpress1px() {
        // The ad's 1px impression is what this adapter reports as the rendered impression.
        adRenderedImpression()
    }

    companion object {
        private const val TAG = "NdaNativeNormalAdapter"

        // Called when the asynchronous load finishes; prepares the API or reports a load error.
        @JvmStatic
        private fun handleLoadResult(
            adapter: NdaNativeNormalAdapter,
            rg: BundleSource
        ) {
            try {
                // Assertions.checkResult or either cast can throw; the catch below turns any such
                // failure into a LOAD_ERROR.
                val result = (rg as ResultBundleSource).getResult()
                Assertions.checkResult(result)
                val nativeAd = result as NativeNormalAd
                // Stored and given its listeners before prepare, so destroy, viewable impressions
                // and later events can reach the ad whatever prepare reports.
                adapter.nativeNormalAd = nativeAd
                nativeAd.addNativeAdListener(adapter as NativeAdListener)
                nativeAd.addAdEventListener(adapter as NdaAdEvent.AdEventListener2)
                NdaNativeNormalApi.prepare(
                    adapter.nativeAdOptions, nativeAd, adapter.getClickHandler(), adapter
                )
            } catch (error: Exception) {
                // The cause is unwrapped first; only a NativeAdResolveException supplies its own
                // sub code, and any other failure gets "GFP_FAILED_TO_RESOLVE".
                val ae = AccountUiUtils.unwrap(error, ShareException::class.java)
                val errorSubCode = if (ae is NativeAdResolveException) ae.getErrorSubCode() else "GFP_FAILED_TO_RESOLVE"
                val errorMessage = ae.message ?: "Load adError."
                adapter.adError(
                    GfpError(
                        GfpErrorCode.LOAD_ERROR, errorSubCode, errorMessage, AdErrorCategory.ERROR
                    )
                )
            }
        }
    }
}
