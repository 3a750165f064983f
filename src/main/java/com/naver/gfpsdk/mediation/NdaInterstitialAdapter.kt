/*
 * Loads a full-screen video ad asynchronously and shows it in a separate activity that talks back
 * through broadcasts. doRequestAd starts the load, and handleLoadResult stores the FullScreenAd,
 * attaches listeners and builds a receiver keyed by a generated channel id. showAd registers that
 * receiver on the caller's activity, publishes the ad under the channel id and launches the
 * activity. Ad events become base-class callbacks, and releaseActivity undoes the show on close,
 * on error and on destroy. showAd needs a finished load, since it dereferences fullScreenAd with
 * !!.
 */
package com.naver.gfpsdk.mediation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.internal.Ad
import com.naver.gfpsdk.internal.VideoAdCommonParam
import com.naver.gfpsdk.internal.mediation.nativead.AdLifecycleListener
import com.naver.gfpsdk.internal.mediation.nativead.FullScreenAdReceiver
import com.naver.gfpsdk.internal.mediation.nativead.NativeAdListener
import com.naver.gfpsdk.internal.mediation.nativead.NdaAdEvent
import com.naver.gfpsdk.internal.mediation.nativead.NdaAdEvent.AdEventType
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenActivity
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenAd
import java.lang.ref.WeakReference
import unnamed.AdErrorCategory
import unnamed.AdRequestParams
import unnamed.BundleSource
import unnamed.CreativeType
import unnamed.DebugSettings
import unnamed.ExportTask
import unnamed.GfpErrorCode
import unnamed.Logger
import unnamed.ProductType
import unnamed.RenderType
import unnamed.TrackingUrlDispatcher
import unnamed.deviceOrientation
import unnamed.getVideoAdCommonParam
import unnamed.isRunningOnMainThread

@Provider(
    creativeType = CreativeType.VIDEO,
    productType = ProductType.INTERSTITIAL,
    renderType = [RenderType.NDA_VIDEO]
)
class NdaInterstitialAdapter(
    context: Context,
    adParam: AdRequestParams,
    ad: Ad,
    eventReporter: TrackingUrlDispatcher,
    extraParameter: Bundle
) : GfpInterstitialAdAdapter(context, adParam, ad, eventReporter, extraParameter),
    NdaAdEvent.AdEventListener,
    NativeAdListener {

    companion object {
        const val KEY_SKIP_MIN = "skipMin"
        const val KEY_SKIP_AFTER = "skipAfter"

        const val logTag = "NdaInterstitialAdapter"

        /**
         * Any failure inside runCatching, such as a task that is not an ExportTask, a null result
         * or a result of another type, becomes the Result's exception, so exactly one of the two
         * blocks below runs.
         */
        private fun handleLoadResult(adapter: NdaInterstitialAdapter, task: BundleSource) {
            val fullScreenAd: Result<FullScreenAd> = runCatching {
                (task as ExportTask).getResult()!! as FullScreenAd
            }

            fullScreenAd.getOrNull()?.let {
                adapter.fullScreenAd = it
                it.setAdErrorListener(adapter)
                it.setAdEventListener(adapter)
                // Built as "<current millis>_<ad hash>"; the same id keys the receiver, the static
                // ad entry put in showAd, and the close broadcast.
                adapter.receiveChannelId = "${System.currentTimeMillis()}_${it.hashCode()}"

                // Callbacks arrive through the receiver: shown calls onPause, hidden calls
                // onResume, destroyed closes the ad, and a configuration change is forwarded only
                // when it is non-null.
                val listener = object: AdLifecycleListener {
                    override fun onAdDestroyed() {
                        Logger.d(logTag, "onAdDestroyed")
                        adapter.fullScreenAd?.close()
                    }

                    override fun onAdHidden() {
                        Logger.d(logTag, "onAdHidden")
                        adapter.fullScreenAd?.onResume()
                    }

                    override fun onAdReadyToStart() {
                        Logger.d(logTag, "onAdReadyToStart")
                    }

                    override fun onAdShown() {
                        Logger.d(logTag, "onAdShown")
                        adapter.fullScreenAd?.onPause()
                    }

                    override fun onConfigurationChanged(newConfig: Configuration?) {
                        Logger.d(logTag, "onConfigurationChanged")

                        newConfig?.let {
                            adapter.fullScreenAd?.onConfigurationChanged(it)
                        }
                    }
                }

                // adLoaded is reported only after the receiver exists, because showAd registers
                // that receiver.
                adapter.receiver = FullScreenAdReceiver(listener, adapter.receiveChannelId)
                adapter.adLoaded()
            }

            fullScreenAd.exceptionOrNull()?.let {
                // A throwable without a message is reported with this fallback text.
                val errorMessage = it.message ?: "Error caused by parameter during loading."
                adapter.adError(
                    GfpError(
                        GfpErrorCode.LOAD_PARAM_ERROR,
                        "GFP_FAILED_TO_RESOLVE",
                        errorMessage,
                        AdErrorCategory.ERROR
                    )
                )
            }
        }
    }

    /**
     * Set only by a successful load; isLoaded checks this alone.
     */
    internal var fullScreenAd: FullScreenAd? = null
    internal var receiver: FullScreenAdReceiver? = null
    /**
     * Weak, so the adapter does not keep the activity alive; releaseActivity unregisters the
     * receiver from this same activity.
     */
    internal var activityRef: WeakReference<Activity>? = null
    /**
     * Empty until a load succeeds.
     */
    internal var receiveChannelId = ""

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun showAd(activity: Activity): Boolean {

        // If the base class refuses, nothing is registered or started.
        if(!super.showAd(activity)) return false

        // A destroyed activity counts as missing and fails with a rendering error.
        val targetActivity: Activity? = if(activity.isDestroyed()) null else activity

        val errorCategory = AdErrorCategory.ERROR
        val errorCode = GfpErrorCode.INTERSTITIAL_RENDERING_ERROR

        if (targetActivity == null) {
            adError(GfpError(errorCode, "GFP_INTERNAL_ERROR", "Null activity.", errorCategory))
            return false
        }

        activityRef = WeakReference(targetActivity)

        // A throw anywhere here, whether registering, building the intent, the !! on fullScreenAd
        // or starting the activity, becomes an INTERSTITIAL_RENDERING_ERROR and a false return;
        // the value returned by start is not used.
        val result = runCatching {

            val rotateOrientation = targetActivity.deviceOrientation()
            val sdkInt = Build.VERSION.SDK_INT
            val intentFilter = receiver?.intentFilter

            // From API 33 the overload with flags is used, and RECEIVER_NOT_EXPORTED keeps other
            // apps from delivering to this receiver.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                targetActivity.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                targetActivity.registerReceiver(receiver, intentFilter)
            }

            val intent = FullScreenActivity.createIntent(targetActivity)
            intent.putExtra("gfp_receive_channel_id", receiveChannelId)

            if (rotateOrientation != null) {
                intent.putExtra("gfp_orientation", rotateOrientation)
            }

            getAdCallId()?.let {
                intent.putExtra("gfp_ad_call_id", it)
            }

            // The ad is stored statically under the channel id before the activity starts;
            // releaseActivity removes the entry.
            FullScreenAd.putEntry(receiveChannelId, fullScreenAd!!, clickHandler)

            return@runCatching FullScreenActivity.start(targetActivity, intent)
        }

        result.exceptionOrNull()?.let {
            val errorMessage = it.message ?: "Failed to show"
            adError(GfpError(errorCode, "GFP_INTERNAL_ERROR", errorMessage, errorCategory))
        }

        return result.isSuccess
    }

    override fun isLoaded(): Boolean {
        return fullScreenAd != null
    }

    override fun onAdError(error: GfpError) {
        Logger.e(
            logTag,
            "onAdError errorCode: %d, errorSubCode: %s, errorMessage: %s",
            error.errorCode.code,
            error.errorSubCode,
            error.errorMessage
        )

        adError(error)
        // An error also tears down the shown ad and the receiver registration.
        releaseActivity()
    }

    override fun doRequestAd() {

        context.isRunningOnMainThread()

        // On API 33+ the value is read through the getVideoAdCommonParam helper, below that
        // through getParcelable with the "video_ad_common_param" key; a missing bundle or value
        // falls back to DEFAULT.
        val clientVideoAdParam = extraParameters?.let {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getVideoAdCommonParam() as VideoAdCommonParam?
            } else {
                it.getParcelable<VideoAdCommonParam>("video_ad_common_param")
            }
        }

        val videoAdCommonParam = clientVideoAdParam ?: VideoAdCommonParam.DEFAULT

        BundleSource.addListener(
            FullScreenAd.loadAd(
                adInfo,
                FullScreenAd.FullScreenAdOption(false, videoAdCommonParam, adInfo.interstitialInfo),
                adCallId
            )
        ) { handleLoadResult(this, it) }

        adRequested()
    }

    override fun getExpirationDelay(): Long {
        val expirationDelay = adInfo.expirationDelay
        // A non-positive delay, for example 0, maps to INVALID_EXPIRE_TIME.
        if (expirationDelay > 0L) {
            return expirationDelay
        }
        return INVALID_EXPIRE_TIME.toLong()
    }

    override fun isAdInvalidated(): Boolean {
        // The expiration flag is read only when the delay is positive; otherwise the ad never
        // reads as invalidated.
        if (getExpirationDelay() > 0L) {
            return isAdExpiration.get()
        }
        return false
    }

    override fun onAdEvent(adEvent: NdaAdEvent) {
        val type: NdaAdEvent.AdEventType = adEvent.type

        when (type) {
            // The ad's own impression is reported as a viewable impression.
            AdEventType.FULL_SCREEN_AD_IMPRESSION -> {
                adViewableImpression()
            }
            AdEventType.FULL_SCREEN_AD_START -> {
                adStarted()
            }
            // Completion is matched on purpose, so it does not reach the warning in else.
            AdEventType.FULL_SCREEN_AD_COMPLETE -> {
            }
            AdEventType.FULL_SCREEN_AD_CLOSED -> {
                val data = adEvent.data
                // An absent "elapsed_time" entry is reported as INVALID_ELAPSED_TIME.
                val elapsedTime = data["elapsed_time"]?.toLong()

                adClosed(elapsedTime ?: INVALID_ELAPSED_TIME)
                releaseActivity()
            }
            AdEventType.AD_CLICKED -> {
                adClicked()
            }
            else -> {
                Logger.w(logTag, "Do not handle event: ${adEvent.type.name}")
            }
        }
    }

    override fun destroy() {
        super.destroy()

        releaseActivity()
    }

    /**
     * Each stage is isolated, so a throw in one does not skip the next: close and destroy the ad,
     * unregister the receiver, then remove the static entry and broadcast close. The activity
     * reference is cleared in finally whatever happens.
     */
    internal fun releaseActivity() {

        runCatching {
            fullScreenAd?.close()
            fullScreenAd?.destroy()
        }

        // Unregistering happens only while the registering activity is still reachable.
        runCatching { activityRef?.get()?.let{ it.unregisterReceiver(receiver) } }

        try {
            try {
                FullScreenAd.removeEntry(receiveChannelId)
                sendCloseBroadcast()
            } catch (e: Exception) {
                Logger.e(logTag, "Failed to finish activity successfully. (errorMessage: ${e.message})")
            }
        } finally {
            activityRef?.clear()
            activityRef = null
        }
    }

    fun sendCloseBroadcast() {
        // setPackage keeps the broadcast inside this app, and the extra carries the channel id
        // that showAd used.
        val intent = Intent("com.naver.gfpsdk.nda.fullscreen.close").apply {
            putExtra("GFP_FULL_SCREEN_AD_KEY", receiveChannelId)
            setPackage(context.packageName)
        }

        context.sendBroadcast(intent)
    }

    override fun shouldCaptureViewForDebugger(): Boolean {
        // Follows the debug setting for the overlay view window.
        return DebugSettings.useOverlayViewWindow.get()
    }
}
