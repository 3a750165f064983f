/*
 * Builds and shows full-screen video ads, either interstitial or rewarded, from VAST markup. The
 * companion's loadAd runs createFullScreenAd on the default executor. That method trims and checks
 * the markup, calls requestVast and blocks on the returned BundleSource, then picks a
 * FullScreenType and a FullScreenVideoRenderer from the reward flag and the media type.
 * requestVast builds a VideoAdsRequest whose extras come from createBundle, hands it to
 * ResourceLoader, and completes a BundleCompletionSource with NdaNativeAdData or an exception.
 * Finished ads can be kept in a thread-safe, process-wide map keyed by channel id, so a later
 * caller can fetch one and call showInActivity, which inflates the layout and renders into it.
 */
package com.naver.gfpsdk.internal.mediation.nda.fullscreen

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.internal.AdInfo
import com.naver.gfpsdk.internal.InternalGfpSdk
import com.naver.gfpsdk.internal.RewardedInfo
import com.naver.gfpsdk.internal.VideoAdCommonParam
import com.naver.gfpsdk.internal.mediation.nativead.AbstractAdRenderer
import com.naver.gfpsdk.internal.mediation.nativead.ClickHandlerHost
import com.naver.gfpsdk.internal.mediation.nativead.FullScreenAdRenderingOptions
import com.naver.gfpsdk.internal.mediation.nativead.InterstitialCompanionView
import com.naver.gfpsdk.internal.mediation.nativead.MarkupAdRenderer
import com.naver.gfpsdk.internal.mediation.nativead.NativeAssetSource
import com.naver.gfpsdk.internal.mediation.nativead.NativeRenderer
import com.naver.gfpsdk.internal.mediation.nativead.NdaMediaView
import com.naver.gfpsdk.internal.mediation.nativead.NdaNativeAdData
import com.naver.gfpsdk.internal.mediation.nativead.RewardVideoAdViewGroup
import com.naver.gfpsdk.internal.mediation.nativead.RewardVideoCompanionAdView
import com.naver.gfpsdk.internal.mediation.nativead.VideoResource
import com.naver.gfpsdk.internal.services.adcall.InterstitialInfo
import com.naver.gfpsdk.mediation.nda.R
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdErrorCategory
import unnamed.AdView
import unnamed.BundleCompletionSource
import unnamed.BundleSource
import unnamed.BundleTasks
import unnamed.CompanionAdCreator
import unnamed.CompanionManager
import unnamed.CompanionSlot
import unnamed.ContextFactory
import unnamed.EndCardView
import unnamed.ExecutorHolder
import unnamed.GfpErrorCode
import unnamed.MediaType2
import unnamed.RequestCallback
import unnamed.ResourceLoader
import unnamed.ResourceRequest
import unnamed.ResourceResponse
import unnamed.Validate

/**
 * Pairs a resolved ad with the renderer chosen for it; fullScreenType decides which rendering
 * options render builds and whether a markup web view is attached.
 */
class FullScreenAd(
    resolvedAd: NativeAssetSource,
    private val renderer: NativeRenderer<out ClickHandlerHost>,
    val fullScreenType: FullScreenType,
) : AbstractAdRenderer<ClickHandlerHost>(resolvedAd) {

    /**
     * Null when renderer is not a FullScreenVideoRenderer, such as a MarkupAdRenderer; every
     * lifecycle forwarder below then does nothing.
     */
    public val fullScreenRenderer: FullScreenVideoRenderer?
        get() = renderer as? FullScreenVideoRenderer

    /**
     * Set by createFullScreenAd from the loadAd argument; stays null when none was passed.
     */
    public var adCallId: String? = null

    /**
     * The cast is unchecked because renderer has an out-projected type; the same instance is
     * returned to AbstractAdRenderer.
     */
    override fun getAdRenderer(): NativeRenderer<ClickHandlerHost> {
        @Suppress("UNCHECKED_CAST")
        return renderer as NativeRenderer<ClickHandlerHost>
    }

    /**
     * Replaces the activity's whole content view, so the activity must be alive. Failures are
     * reported through adErrorListener rather than thrown to the caller.
     */
    public fun showInActivity(activity: Activity, clickHandler: CompanionManager) {
        // A destroyed or finishing activity cannot host the views, so the error is reported and
        // nothing is inflated.
        if (activity.isDestroyed || activity.isFinishing) {
            adErrorListener?.onAdError(
                GfpError(
                    GfpErrorCode.REWARDED_RENDERING_ERROR,
                    "GFP_INTERNAL_ERROR",
                    "Activity is null, destroyed, or finishing",
                    AdErrorCategory.ERROR,
                )
            )
            return
        }

        // Exceptions from inflation, view lookup, render or the casts below all become a
        // REWARDED_RENDERING_ERROR, carrying the exception message when there is one.
        runCatching {
            activity.setContentView(R.layout.gfp__ad__fullscreen_ad_activity)
            val mediaContainer: NdaMediaView = activity.findViewById(R.id.gfp__ad__fullscreen_ad_media_view)
            // Goes through the render override below, which turns these options into full-screen
            // or inline options before the base class sees them.
            render(activity, FullScreenAdRenderingOptions(clickHandler, mediaContainer))
            activity.findViewById<FullScreenAdDebuggerOpenActionDetectLayer>(R.id.gfp__ad__fullscreen_ad_container).apply {
                setListener(this@FullScreenAd)
                // Only the REWARD_MARKUP type expects a MarkupAdRenderer. Its web view container
                // is added on top of the container inflated above.
                if (fullScreenType == FullScreenType.REWARD_MARKUP) {
                    addView((renderer as MarkupAdRenderer).controller?.adWebViewContainer)
                }
            }
        }.onFailure {
            adErrorListener?.onAdError(
                GfpError(
                    GfpErrorCode.REWARDED_RENDERING_ERROR,
                    "GFP_INTERNAL_ERROR",
                    it.message ?: "Error rendering a rewarded video.",
                    AdErrorCategory.ERROR,
                )
            )
        }
    }

    /**
     * Releases the video renderer's resources; for any other renderer it does nothing.
     */
    public fun destroy2() {
        fullScreenRenderer?.releaseResources()
    }

    public fun onResume() {
        fullScreenRenderer?.pauseAd()
    }

    public fun onPause() {
        fullScreenRenderer?.resumeAd()
    }

    /**
     * Callers must pass a FullScreenAdRenderingOptions, or the cast throws ClassCastException.
     * Both video types get createFullScreenOptions, and REWARD_MARKUP falls through to
     * createInlineOptions.
     */
    override fun render(
        context: Context,
        renderingOptions: ClickHandlerHost
    ) {
        super.render(
            context,
            when (fullScreenType) {
                FullScreenType.INTERSTITIAL_VIDEO,
                FullScreenType.REWARD_VIDEO -> (renderingOptions as FullScreenAdRenderingOptions).createFullScreenOptions()
                else -> (renderingOptions as FullScreenAdRenderingOptions).createInlineOptions()
            }
        )
    }

    public fun onConfigurationChanged(newConfig: Configuration) {
        fullScreenRenderer?.dispatchConfigurationChanged(newConfig)
    }

    /**
     * Selects the end-card view by type. INTERSTITIAL_VIDEO gets InterstitialCompanionView and
     * both reward types get RewardVideoCompanionAdView, with all four arguments passed on
     * unchanged.
     */
    internal class CompanionViewFactory(
        private val fullScreenType: FullScreenType
    ) : CompanionAdCreator() {
        override fun getResolvedCompanionAdViewGroup(
            context: Context,
            companionAdSlot: CompanionSlot,
            preSelectedCompanion: ResolvedCompanion?,
            companionCreatives: List<ResolvedCompanion>
        ): EndCardView {
            return if (fullScreenType == FullScreenType.INTERSTITIAL_VIDEO) {
                InterstitialCompanionView(
                    context,
                    companionAdSlot,
                    preSelectedCompanion,
                    companionCreatives,
                )
            } else {
                RewardVideoCompanionAdView(
                    context,
                    companionAdSlot,
                    preSelectedCompanion,
                    companionCreatives,
                )
            }
        }
    }

    /**
     * INTERSTITIAL_VIDEO gets a FullScreenVideoView, which also receives the option. Every other
     * type gets a RewardVideoAdViewGroup, which is built from the context alone.
     */
    internal class AdViewFactory(
        private val fullScreenType: FullScreenType,
        private val fullScreenAdOption: FullScreenAdOption
    ) : ContextFactory {
        override fun create(context: Context): AdView {
            return when (fullScreenType) {
                FullScreenType.INTERSTITIAL_VIDEO -> FullScreenVideoView(context, fullScreenAdOption)
                else -> RewardVideoAdViewGroup(context)
            }
        }
    }

    /**
     * isRewardAd steers both createBundle and the type choice in createFullScreenAd.
     * interstitialInfo adds skip extras only when it is non-null.
     */
    public data class FullScreenAdOption(
        val isRewardAd: Boolean,
        val videoAdCommonParam: VideoAdCommonParam,
        val interstitialInfo: InterstitialInfo? = null,
    )

    public companion object {
        const val ELAPSED_TIME_KEY = "elapsed_time"
        /**
         * Shared by all instances. createFullScreenAd sets it to false only after the VAST result
         * has been obtained and cast.
         */
        val loadingFlag = AtomicBoolean(false)

        /**
         * Lets code that holds only a channel id retrieve an ad together with its click handler.
         * Entries stay, and keep the ad referenced, until removeEntry is called.
         */
        private val fullScreenAds = ConcurrentHashMap<String, FullScreenAdEntry>()

        @JvmStatic
        public fun putEntry(channelId: String, fullScreenAd: FullScreenAd, clickHandler: CompanionManager) {
            // A second put under the same channel id replaces the earlier entry.
            fullScreenAds[channelId] = FullScreenAdEntry(fullScreenAd, clickHandler)
        }

        @JvmStatic
        public fun getEntry(channelId: String): FullScreenAdEntry? {
            // Null when nothing was stored under this id or the entry was already removed.
            return fullScreenAds[channelId]
        }

        @JvmStatic
        public fun removeEntry(channelId: String) {
            fullScreenAds.remove(channelId)
        }

        /**
         * Returns at once because the work runs on the default executor, so the blocking await
         * inside createFullScreenAd never runs on the caller's thread.
         */
        @JvmStatic
        public fun loadAd(adInfo: AdInfo, fullScreenAdOption: FullScreenAdOption, adCallId: String? = null): BundleSource {
            return BundleTasks.call(
                { createFullScreenAd(adInfo, fullScreenAdOption, adCallId) },
                ExecutorHolder.getDefaultExecutor()
            )
        }

        @JvmStatic
        public fun requestVast(
            adm: String,
            adInfo: AdInfo,
            fullScreenAdOption: FullScreenAdOption,
            adCallId: String? = null,
        ): BundleSource {
            // A non-positive timeout falls back to 5000; for example, 0 becomes 5000 while 3000
            // stays 3000.
            val timeout = adInfo.timeout.takeIf { it > 0L } ?: 5000L
            val source = VastRequestSource.XmlSource(adm)
            InternalGfpSdk.getSdkProperties()
            // The Bundle from createBundle travels with the request, and the reward flag is also
            // passed by name. The two single-entry maps are merged into one map with two keys.
            val videoAdsRequest = VideoAdsRequest(
                source,
                true,
                true,
                fullScreenAdOption.videoAdCommonParam.videoAdsRequestOption,
                timeout,
                mapOf("OMIDPARTNER" to "Examplecorp/8.14.0") + mapOf("BREAKPOSITION" to "4"),
                false,
                createBundle(adInfo, fullScreenAdOption),
                isRewardVideo = fullScreenAdOption.isRewardAd,
            )

            val request = ResourceRequest(videoAdsRequests = listOf(videoAdsRequest), adCallId = adCallId)
            // Its bundleSource is returned right away and completed later from one of the
            // callbacks.
            val completionSource = BundleCompletionSource(null)
            ResourceLoader.load(request, object : RequestCallback {
                override fun onSuccess(requestOptions: ResourceRequest, response: ResourceResponse) {
                    // LinkedHashMap keeps the order of resolvedVasts. Each key becomes both the
                    // map key and the resource id, paired with the media link from adInfo's native
                    // data when present.
                    val videoResources = LinkedHashMap<String, VideoResource>()
                    runCatching {
                        for ((key, value) in response.resolvedVasts) {
                            videoResources[key] = VideoResource(key, adInfo.nativeData?.media?.link, value)
                        }
                    }.onSuccess {
                        val nativeAdData = NdaNativeAdData(
                            MediaType2.VIDEO,
                            videoAdsRequests = request.videoAdsRequests,
                            videoResources = videoResources,
                            omidVendor = adInfo.omid,
                        )
                        Validate.checkState(
                            "Cannot set the result.",
                            completionSource.bundleSource.trySetResult(nativeAdData)
                        )
                    }.onFailure {
                        // Any failure while building the resources is rethrown as an
                        // IllegalArgumentException with only the message, so the original
                        // exception type is not kept.
                        completionSource.setException(IllegalArgumentException(it.message))
                    }
                }

                override fun onFailure(requestOptions: ResourceRequest, exception: Exception) {
                    // Loader failures are passed on unchanged to whoever waits on the source.
                    completionSource.setException(exception)
                }

            }, false)
            return completionSource.bundleSource
        }

        /**
         * Reward extras are added only for reward ads with non-null rewardedInfo. Flags coded as 1
         * become true and any other value false. rewardGrantTime is multiplied by 1000, so 5 is
         * stored as 5000. exist_reward_callback is only ever put as true. video_load_timeout and
         * tag are always present.
         */
        public fun createBundle(adInfo: AdInfo, fullScreenAdOption: FullScreenAdOption): Bundle {
            val bundle = Bundle()
            if (fullScreenAdOption.isRewardAd) {
                val rewardedInfo: RewardedInfo? = adInfo.rewardedInfo
                if (rewardedInfo != null) {
                    bundle.putBoolean("show_close_button", rewardedInfo.showCloseButton == 1)
                    bundle.putLong("reward_grant", rewardedInfo.rewardGrantTime * 1000L)
                    bundle.putBoolean("prevent_leave", rewardedInfo.preventLeave == 1)
                    if (rewardedInfo.rewardCallback != null) {
                        bundle.putBoolean("exist_reward_callback", true)
                    }
                }
            }
            fullScreenAdOption.interstitialInfo?.let { interstitialInfo ->
                bundle.putInt("skipAfter", interstitialInfo.skipAfter)
                bundle.putInt("skipMin", interstitialInfo.skipMin)
            }
            bundle.putLong("video_load_timeout", fullScreenAdOption.videoAdCommonParam.videoLoadTimeout)
            bundle.putString("tag", "main_video")
            adInfo.privacyInfo?.alternativePrivacyUrl?.let {
                bundle.putString("alternative_privacy_url", it)
            }
            return bundle
        }

        private fun createFullScreenAd(
            adInfo: AdInfo,
            optionHolder: FullScreenAdOption,
            adCallId: String?,
        ): FullScreenAd {
            // Trimming first means whitespace-only markup is rejected as blank.
            val adm = adInfo.adm.trim()
            Validate.checkNotBlank(adm, "Ad info(VAST) is blank.")
            // Blocks until the VAST request completes
            val result = BundleTasks.await(requestVast(adm, adInfo, optionHolder, adCallId))
            Validate.checkNotNull(result)
            // A result of any other type throws ClassCastException here.
            val resolvedAd = result as NativeAssetSource
            loadingFlag.set(false)

            val fullScreenType: FullScreenType
            val renderer: NativeRenderer<out ClickHandlerHost>
            // Only VIDEO media reaches a renderer. Both branches build the same renderer class and
            // differ only in the type: reward with VIDEO gives REWARD_VIDEO, non-reward with VIDEO
            // gives INTERSTITIAL_VIDEO, and any other media type throws.
            when {
                optionHolder.isRewardAd && resolvedAd.mediaType == MediaType2.VIDEO -> {
                    fullScreenType = FullScreenType.REWARD_VIDEO
                    renderer = FullScreenVideoRenderer(resolvedAd, fullScreenType, optionHolder)
                }
                !optionHolder.isRewardAd && resolvedAd.mediaType == MediaType2.VIDEO -> {
                    fullScreenType = FullScreenType.INTERSTITIAL_VIDEO
                    renderer = FullScreenVideoRenderer(resolvedAd, fullScreenType, optionHolder)
                }
                else -> throw IllegalArgumentException(
                    "Invalid full screen type. isRewardAd: ${optionHolder.isRewardAd}, mediaType: ${resolvedAd.mediaType}"
                )
            }

            val fullScreenAd = FullScreenAd(resolvedAd, renderer, fullScreenType)
            fullScreenAd.adCallId = adCallId
            return fullScreenAd
        }

        /**
         * Stored in the registry so a single channel id lookup returns both the ad and the click
         * handler needed by showInActivity.
         */
        public data class FullScreenAdEntry(
            val fullScreenAd: FullScreenAd,
            val clickHandler: CompanionManager
        )
    }

    /**
     * REWARD_MARKUP is never produced by createFullScreenAd, but showInActivity, render and both
     * factories still branch on it.
     */
    public enum class FullScreenType {
        REWARD_VIDEO,
        REWARD_MARKUP,
        INTERSTITIAL_VIDEO
    }
}
