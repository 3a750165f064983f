/*
 * Loads an NDA full-screen rewarded video through FullScreenAd and registers itself as that ad's
 * listener and event listener. It also builds a receiver, keyed by a per-load channel id, that
 * forwards pause, resume, destroy and configuration changes to the ad. showAd registers that
 * receiver on the caller's activity, stores the ad under the channel id, and launches
 * FullScreenActivity with the id. NDA events become base-class callbacks; close, error and destroy
 * all end in releaseActivity. doRequestAd must succeed before showAd, because showAd needs
 * fullScreenAd and the receiver.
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
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenActivity
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenAd
import java.lang.ref.WeakReference
import unnamed.AdErrorCategory
import unnamed.AdRequestParams
import unnamed.AdReward
import unnamed.AutomationRemover
import unnamed.DurationUnits
import unnamed.GfpCreativeType
import unnamed.GfpErrorCode
import unnamed.GfpProductType
import unnamed.GfpRenderType
import unnamed.Logger
import unnamed.NdaInitializer
import unnamed.TrackingUrlDispatcher

@Provider(
    creativeType = GfpCreativeType.VIDEO,
    productType = GfpProductType.REWARDED,
    renderType = GfpRenderType.NDA_VIDEO
)
internal class NdaRewardedAdapter(
    context: Context,
    adParam: AdRequestParams,
    ad: Ad,
    eventReporter: TrackingUrlDispatcher,
    extraParameters: Bundle,
) : GfpRewardedAdAdapter(context, adParam, ad, eventReporter, extraParameters),
    NdaAdEvent.AdEventListener,
    NativeAdListener {
    internal var fullScreenAd: FullScreenAd? = null

    internal var activityRef: WeakReference<Activity>? = null
    internal var receiveChannelId = ""

    internal var receiver: FullScreenAdReceiver? = null

    override fun doRequestAd() {
        NdaInitializer.initialize(context)
        // On API 33 and above the typed getParcelable is used, and older versions use the untyped
        // call; a missing bundle or key falls back to VideoAdCommonParam.DEFAULT.
        @Suppress("DEPRECATION")
        val videoAdCommonParam =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                extraParameters?.getParcelable(
                    "video_ad_common_param",
                    VideoAdCommonParam::class.java
                )
            else extraParameters?.getParcelable<VideoAdCommonParam>(
                "video_ad_common_param"))
                ?: VideoAdCommonParam.DEFAULT

        val fullScreenAdOption = FullScreenAd.FullScreenAdOption(
            isRewardedAd = true,
            videoAdCommonParam = videoAdCommonParam,
            fullScreenAdBinder = null
        )
        FullScreenAd.loadAd(
            adInfo = adInfo,
            fullScreenAdOption = fullScreenAdOption,
            adCallId = adCallId,
        ).addCallback { rg ->
            @Suppress("NAME_SHADOWING") val rg = rg.runCatching { get()!! }
            // get()!! runs inside runCatching, so both a thrown exception and a null result become
            // a failure and skip this branch.
            if (!rg.isFailure) {
                fullScreenAd = rg.getOrNull()
                fullScreenAd?.setAdListener(this)
                fullScreenAd?.setAdEventListener(this)

                // Makes the id unique per load, for example 1000 ms and hash 42 give "1000_42";
                // the same id goes into the receiver, the intent extra, the FullScreenAd entry and
                // the close broadcast.
                receiveChannelId = System.currentTimeMillis().toString() + "_" + fullScreenAd.hashCode()
                val lifecycleListener = object : AdLifecycleListener {
                    override fun onAdHidden() {
                        Logger.i(TAG, "onAdHidden")
                        fullScreenAd?.onPause()
                    }

                    override fun onAdShown() {
                        Logger.i(TAG, "onAdShown")
                        fullScreenAd?.onResume()
                    }

                    override fun onAdDestroyed() {
                        Logger.i(TAG, "onAdDestroyed")
                        fullScreenAd?.onDestroy()
                    }

                    override fun onAdReadyToStart() {
                        Logger.i(TAG, "onAdReadyToStart")
                    }

                    override fun onConfigurationChanged(newConfig: Configuration?) {
                        Logger.i(TAG, "onConfigurationChanged")
                        newConfig?.let {
                            fullScreenAd?.onConfigurationChanged(it)
                        }
                    }
                }
                // The receiver is only created here; it starts receiving once showAd registers it
                // on an activity.
                receiver = FullScreenAdReceiver(
                    eventSource = lifecycleListener,
                    id = receiveChannelId,
                )
                adLoaded()
            }
            // Any load failure, including a null result, is reported as LOAD_PARAM_ERROR with its
            // message or a default text.
            val error = rg.exceptionOrNull()
            if (error != null) {
                adError(GfpError(
                    GfpErrorCode.LOAD_PARAM_ERROR,
                    "GFP_FAILED_TO_RESOLVE",
                    error.message ?: "Error caused by parameter during loading.",
                    AdErrorCategory.ERROR
                ))
            }
        }
        // Reported as soon as the load has been started, not when the callback delivers its
        // result.
        adRequested()
    }

    /**
     * Expiry is checked only when expirationDelay is positive; otherwise the ad never counts as
     * invalidated.
     */
    override fun isAdInvalidated(): Boolean {
        return if (expirationDelay > 0) {
            isAdExpiration.get()
        } else false
    }

    override val isLoaded: Boolean
        get() = fullScreenAd != null

    override val expirationDelay: Long
        get() {
            // A displaySec of 30 gives a delay of 30, while 0 or less falls back to
            // INVALID_EXPIRE_TIME.
            return if (adInfo.displaySec > 0) {
                adInfo.displaySec
            } else INVALID_EXPIRE_TIME.toLong()
        }

    override fun onAdError(error: GfpError) {
        Logger.w(TAG,
            "onAdError errorCode: %d, errorSubCode: %s, errorMessage: %s",
            error.errorCode.errorCode,
            error.errorSubCode,
            error.errorMessage
        )
        // The error is reported before the teardown, so listeners see it even if the release steps
        // fail.
        adError(error)
        releaseActivity()
    }

    override fun onAdEvent(adEvent: NdaAdEvent) {
        when (adEvent.type) {
            NdaAdEvent.AdEventType.AD_CLICKED -> {
                adClicked()
            }

            NdaAdEvent.AdEventType.FULL_SCREEN_AD_IMPRESSION -> {
                adViewableImpression()
            }

            NdaAdEvent.AdEventType.FULL_SCREEN_AD_START -> {
                adStarted()
            }

            NdaAdEvent.AdEventType.FULL_SCREEN_AD_COMPLETE -> {
                // Verification is requested before adCompleted, which always passes the shared
                // empty DEF_REWARD.
                requestAdVerification()
                adCompleted(DEF_REWARD)
            }

            NdaAdEvent.AdEventType.FULL_SCREEN_AD_CLOSED -> {
                // elapsed_time arrives as a String, so "1500" becomes 1500; if the key is missing,
                // INVALID_ELAPSED_TIME is used.
                adClosed((adEvent.data["elapsed_time"] as String?)?.toLong() ?: INVALID_ELAPSED_TIME)
                releaseActivity()
            }

            else -> {
                Logger.d(TAG, "Do not handle event: " + adEvent.type.name)
            }
        }
    }

    /**
     * The three verification callbacks only forward the server's result to the renderer and do
     * nothing when no ad is loaded.
     */
    override fun onReceiveErrorServerRewardVerification() {
        Logger.d(TAG, "onReceiveErrorServerRewardVerification")
        fullScreenAd?.getFullScreenRenderer()?.onReceiveErrorServerRewardVerification()
    }

    override fun onSuccessServerRewardVerification() {
        Logger.d(TAG, "onSuccessServerRewardVerification")
        fullScreenAd?.getFullScreenRenderer()?.onSuccessServerRewardVerification()
    }

    override fun onFailedServerRewardVerification(error: GfpError) {
        Logger.d(TAG, "onFailedServerRewardVerification(error: $error)")
        fullScreenAd?.getFullScreenRenderer()?.onFailedServerRewardVerification(error)
    }

    override fun destroy() {
        super.destroy()
        releaseActivity()
    }

    /**
     * Each teardown step has its own try, so a failure in one still lets the later ones run;
     * repeated calls from error, close and destroy have their exceptions swallowed.
     */
    internal fun releaseActivity() {
        try {
            fullScreenAd?.onDestroy()
            fullScreenAd?.destroy()
        } catch (ignore: Throwable) {
        }
        try {
            // Unregistering goes through the activity the receiver was registered on in showAd; if
            // that activity was collected, the step is skipped.
            activityRef?.get()?.unregisterReceiver(receiver)
        } catch (ignore: Throwable) {
        }
        // The finally block drops the activity reference even when removing the entry or
        // broadcasting throws.
        try {
            try {
                FullScreenAd.removeEntry(receiveChannelId)
                sendCloseBroadcast()
            } catch (e: Exception) {
                Logger.w(TAG,
                    "Failed to finish activity successfully. (errorMessage: " + e.message + ")"
                )
            }
        } finally {
            activityRef?.clear()
            activityRef = null
        }
    }

    override fun shouldCaptureViewForDebugger(): Boolean {
        return AutomationRemover.isViewVisible.get()
    }

    override fun requestToClose() {
        fullScreenAd?.getFullScreenRenderer()?.notifyAdClosed()
    }

    /**
     * The base check runs first; a null or destroyed activity, or a missing fullScreenAd, throws
     * inside runCatching and is reported as REWARDED_RENDERING_ERROR with a false result.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun showAd(activity: Activity?): Boolean {
        if (!super.showAd(activity)) {
            return false
        }

        return kotlin.runCatching {
            val activityNotNull = activity.takeUnless { it?.isDestroyed == true } ?: throw NullPointerException("Null activity.")
            activityRef = WeakReference(activityNotNull)
            val orientation = DurationUnits.getInitialOrientation(activityNotNull)
            // From API 33 the receiver must declare whether it is exported, and it is registered
            // as not exported.
            if (Build.VERSION.SDK_INT >= 33) {
                activityNotNull.registerReceiver(receiver, receiver?.getIntentFilter(),
                    Context.RECEIVER_NOT_EXPORTED);
            } else {
                activityNotNull.registerReceiver(receiver, receiver?.getIntentFilter());
            }

            val intent = FullScreenActivity.createIntent(activityNotNull)
            intent.putExtra("gfp_receive_channel_id", receiveChannelId)
            // The orientation extra is added only when getInitialOrientation returns one, and the
            // call id only when it is non-null.
            if (orientation != null) {
                intent.putExtra("gfp_orientation", orientation)
            }
            adCallId?.let {
                intent.putExtra("gfp_ad_call_id", it)
            }

            // The entry must be stored before the activity starts, so the ad and clickHandler can
            // be found under the id carried in the intent.
            FullScreenAd.putEntry(receiveChannelId, fullScreenAd!!, clickHandler)
            FullScreenActivity.start(
                activityNotNull,
                intent
            )
            true
        }.getOrElse { exception ->
            adError(GfpError(
                GfpErrorCode.REWARDED_RENDERING_ERROR,
                "GFP_INTERNAL_ERROR",
                exception.message ?: "Failed to show",
                AdErrorCategory.ERROR
            ))
            false
        }
    }

    private fun sendCloseBroadcast() {
        // The close intent carries the channel id under GFP_FULL_SCREEN_AD_KEY, and setPackage
        // limits it to this app's own receivers.
        val intent: Intent = Intent("com.naver.gfpsdk.nda.fullscreen.close").apply {
            putExtra("GFP_FULL_SCREEN_AD_KEY", receiveChannelId)
            setPackage(context.packageName)
        }
        context.sendBroadcast(intent)
    }

    companion object {
        private val TAG = NdaRewardedAdapter::class.java.simpleName
        internal val DEF_REWARD = AdReward()
        const val KEY_REWARD_CALLBACK_EXIST = "exist_reward_callback"
        const val KEY_SHOW_CLOSE_BUTTON = "show_close_button"
        const val KEY_PREVENT_LEAVE = "prevent_leave"
        const val KEY_REWARD_GRANT = "reward_grant"
    }
}
