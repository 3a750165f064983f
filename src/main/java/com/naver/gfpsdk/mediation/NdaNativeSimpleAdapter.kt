/*
 * Loads a simple native ad and connects its events to the mediation adapter base class.
 * doRequestAd reads the video parameters from the extras and starts an asynchronous NativeSimpleAd
 * load without first initializing the context. handleLoadResult stores the ad, registers this
 * adapter for native, ad-event and expandable events, copies the ad's resolve result and asks
 * NdaNativeSimpleApi to build the API object. It also records the resolve result when loading
 * fails with a NativeAdResolveException. Events coming from the ad are turned into base-class
 * calls such as adClicked, adError and expandableAdEventFired, and destroy releases the stored ad.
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
import com.naver.gfpsdk.internal.mediation.nativead.NativeSimpleAd
import com.naver.gfpsdk.internal.mediation.nativead.NdaAdEvent
import unnamed.AccountUiUtils
import unnamed.AdErrorCategory
import unnamed.AdRequestParams
import unnamed.Assertions
import unnamed.BundleSource
import unnamed.BundleUtils
import unnamed.CreativeType
import unnamed.DebuggerFlags
import unnamed.ExpandableAdEvent
import unnamed.ExpandableAdListener
import unnamed.GfpErrorCode
import unnamed.Logger4
import unnamed.RenderType
import unnamed.ResultBundleSource
import unnamed.ShareException
import unnamed.TrackingUrlDispatcher

@Provider(creativeType = CreativeType.NATIVE, renderType = RenderType.NDA_NATIVE_SIMPLE)
class NdaNativeSimpleAdapter(
    context: Context,
    adParam: AdRequestParams,
    ad: Ad,
    eventReporter: TrackingUrlDispatcher,
    extraParameters: Bundle
) : GfpNativeSimpleAdAdapter(
    context, adParam, ad, eventReporter, extraParameters
), NdaAdEvent.AdEventListener2, NativeAdListener, ExpandableAdListener {

    /**
     * Null until handleLoadResult succeeds and again after destroy; every use goes through a safe
     * call.
     */
    private var nativeSimpleAd: NativeSimpleAd? = null

    override fun doRequestAd() {
        loadNativeSimpleAd()
    }

    override fun shouldCaptureViewForDebugger(): Boolean {
        return DebuggerFlags.captureViewEnabled.get()
    }

    override fun hasAdditionalImpressionEvents(): Boolean {
        return true
    }

    override fun onStartTrackingView() {
        // Tracking starts when the base class signals it, not when the ad loads.
        startTrackingView()
    }

    override fun destroy() {
        super.destroy()
        nativeSimpleAd?.destroy()
        // Cleared after destroying it so no further call can reach the destroyed ad.
        nativeSimpleAd = null
    }

    private fun loadNativeSimpleAd() {
        // The read path depends on the API level; no extras or no entry leaves null, and then
        // DEFAULT is used.
        val videoAdCommonParam = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extraParameters?.let { BundleUtils.getVideoAdCommonParam(it) as VideoAdCommonParam? }
        } else {
            extraParameters?.getParcelable<VideoAdCommonParam>("video_ad_common_param")
        } ?: VideoAdCommonParam.DEFAULT
        // Only registers handleLoadResult for completion; adRequested is reported right after,
        // without waiting for the load result.
        BundleSource.whenComplete(
            NativeSimpleAd.Companion.load(
                context, adInfo, nativeSimpleAdOptions, autoPlayConfig, videoAdCommonParam, diskCacheMode, adCallId
            )
        ) { result -> handleLoadResult(this, result) }
        adRequested()
    }

    override fun onAdError(error: GfpError) {
        Logger4.warn(TAG, "onAdError errorCode: %d, errorSubCode: %s, errorMessage: %s", error.error.value, error.errorSubCode, error.errorMessage)
        // The error is only reported; the ad is not invalidated here.
        adError(error)
    }

    override fun onAdEvent(adEvent: NdaAdEvent) {
        when (adEvent.type) {
            NdaAdEvent.AdEventType.AD_CLICKED -> adClicked()
            // A mute is only reported and does not invalidate the ad; slot clicks are not handled
            // and fall through to the debug log.
            NdaAdEvent.AdEventType.AD_MUTED -> adMuted()
            NdaAdEvent.AdEventType.PRIVACY_CLICKED -> privacyClicked()
            NdaAdEvent.AdEventType.LAZY_RENDER_MEDIA_FAILED -> lazyRenderMediaFailed()
            else -> Logger4.debug(TAG, "Do not handle event: " + adEvent.type.name)
        }
    }

    override fun onImpress1px() {
        adRenderedImpression()
    }

    override fun onExpandableAdEvent(event: ExpandableAdEvent) {
        // Forwards expandable ad events unchanged to the base class.
        expandableAdEventFired(event)
    }

    companion object {
        private const val TAG = "NdaNativeSimpleAdapter"

        // Called when the asynchronous load finishes; prepares the API or reports a load error.
        @JvmStatic
        private fun handleLoadResult(
            nativeSimpleAdapter: NdaNativeSimpleAdapter,
            rg: BundleSource
        ) {
            try {
                // checkResult or either cast can throw; the catch turns any such failure into a
                // LOAD_ERROR.
                val result = (rg as ResultBundleSource).getResult()
                Assertions.checkResult(result)
                val nativeSimpleAd = result as NativeSimpleAd
                // Stored and given all three listeners before the resolve result is copied and
                // prepare runs, so destroy and later events reach the ad whatever prepare reports.
                nativeSimpleAdapter.nativeSimpleAd = nativeSimpleAd
                nativeSimpleAd.addNativeAdListener(nativeSimpleAdapter as NativeAdListener)
                nativeSimpleAd.addAdEventListener(nativeSimpleAdapter as NdaAdEvent.AdEventListener2)
                nativeSimpleAd.addExpandableAdListener(nativeSimpleAdapter as ExpandableAdListener)
                // The resolve result is set from the ad on success, or from the
                // NativeAdResolveException on failure; other failures leave it unchanged.
                nativeSimpleAdapter.resolveResult = nativeSimpleAd.getResolveResult()
                NdaNativeSimpleApi.prepare(
                    nativeSimpleAdapter.nativeSimpleAdOptions,
                    nativeSimpleAd,
                    nativeSimpleAdapter.getClickHandler(),
                    nativeSimpleAdapter
                )
            } catch (error: Exception) {
                val errorSubCode: String
                // The cause is unwrapped first; only a NativeAdResolveException supplies its own
                // sub code and resolve result, and any other failure gets "GFP_FAILED_TO_RESOLVE".
                val ae = AccountUiUtils.unwrap(error, ShareException::class.java)
                if (ae is NativeAdResolveException) {
                    nativeSimpleAdapter.resolveResult = ae.getResolveResult()
                    errorSubCode = ae.getErrorSubCode()
                } else {
                    errorSubCode = "GFP_FAILED_TO_RESOLVE"
                }
                val errorMessage = ae.message ?: "Load adError."
                nativeSimpleAdapter.adError(
                    GfpError(
                        GfpErrorCode.LOAD_ERROR, errorSubCode, errorMessage, AdErrorCategory.ERROR
                    )
                )
            }
        }
    }
}
