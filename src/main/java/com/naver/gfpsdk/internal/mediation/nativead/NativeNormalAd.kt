/*
 * Builds and holds a normal, non-premium native ad. loadNativeAd runs createNativeNormalAd on a
 * background executor. That method validates the ad style type, parses and checks slot data,
 * resolves assets through NativeAdPresenter, picks a media renderer and wraps the result in
 * NativeNormalAd. createTemplate builds an instance directly from an already resolved SlotAdView.
 * Each instance owns an optional OMID visibility tracker. createVisibilityTracker makes it,
 * startVisibilityTracking starts or updates it, sendImpression forwards to it and to the renderer,
 * and finishVisibilityTracking, also run by destroy, ends it.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.view.View
import androidx.annotation.VisibleForTesting
import com.naver.gfpsdk.internal.AdInfo
import com.naver.gfpsdk.internal.AutoPlayConfig
import com.naver.gfpsdk.internal.Style
import com.naver.gfpsdk.internal.VideoAdCommonParam
import com.naver.gfpsdk.internal.mediation.nda.slots.DefaultSlotsRenderer
import com.naver.gfpsdk.mediation.NativeAdResolveResult
import net.daum.android.daum.R
import unnamed.AdStyleType
import unnamed.DeferredExecutors
import unnamed.DeferredTasks
import unnamed.Logger
import unnamed.NativeAdOptions
import unnamed.OmidSessionTracker
import unnamed.OmidVisibilityTracker
import unnamed.SlotsType
import unnamed.VideoResolveParam

class NativeNormalAd(
    resolvedAd: NativeAssetSource,
    resolveResult: NativeAdResolveResult,
    expireTimeMillis: Long,
    mediaAltText: String?,
    private val iconAltText: String?,
    private val renderer: NativeNormalAdRenderer,
    private val styleInNativeData: Style?,
    private val visualKey: String?,
) : NativeAdPresenter<NativeNormalAdRendererOptions>(
    resolvedAd,
    resolveResult,
    expireTimeMillis,
    mediaAltText,
    renderer,
    visualKey,
) {

    /**
     * Null until createVisibilityTracker succeeds, and null again after finishVisibilityTracking.
     */
    private var visibilityTracker: OmidSessionTracker? = null

    override fun getVisualKey() = visualKey

    /**
     * Ends the OMID session and clears the tracker before the presenter's own cleanup runs.
     */
    override fun destroy() {
        finishVisibilityTracking()
        super.destroy()
    }

    internal fun getIconAltText(): String? = this.iconAltText

    internal fun getStyleInNativeData(): Style? = this.styleInNativeData

    /**
     * When the tracker is already active, only the session's ad view and the friendly obstructions
     * are updated, so the running session is reused. Otherwise, a non-null inactive tracker gets
     * the obstructions first and is then started with adView. With no tracker, nothing happens.
     * Obstructions are added with their iteration index, so a set of two views is added as 0 and
     * 1.
     */
    internal fun startVisibilityTracking(
        adView: View?,
        obstructionViews: Set<View>
    ) {
        Logger.v(TAG, "startTrackingVisibility")

        visibilityTracker?.takeIf { it.isActive }?.let { visibilityTracker ->

            Logger.d("OmidVisibilityTracker", "[OMID] Update the AdView to track - session hash: ${visibilityTracker.omidAdSession?.hashCode()}")

            // A null adView leaves the session's registered view unchanged.
            adView?.let {
                visibilityTracker.omidAdSession?.registerAdView(adView)
            }

            obstructionViews.forEachIndexed { index, view ->
                visibilityTracker.addFriendlyObstruction(index, view)
            }
        } ?: visibilityTracker?.apply {
            obstructionViews.forEachIndexed { index, view ->
                addFriendlyObstruction(index, view)
            }
            start(adView)
        }
    }

    /**
     * Calling this again after the reference is cleared does nothing.
     */
    internal fun finishVisibilityTracking() {
        Logger.v(TAG, "finishTrackingVisibility")
        visibilityTracker?.finish()
        visibilityTracker = null
    }

    /**
     * The renderer's impression is sent even when no tracker exists.
     */
    fun sendImpression() {
        Logger.v(TAG, "invokeOmidImpression")
        visibilityTracker?.sendImpression()
        adRenderer.sendImpression()
    }

    fun createVisibilityTracker() {
        runCatching {
            // An active tracker is kept, so repeated calls do not replace a running session; an
            // inactive one gets replaced.
            if (visibilityTracker?.isActive == true) return@runCatching

            // Without an OMID session context, no tracker is created and any earlier inactive
            // tracker stays in the field.
            nativeOmidVendor.omidAdSessionContext?.let { omidAdSessionContext ->
                visibilityTracker = OmidVisibilityTracker.createVisibilityTracker(
                    omidAdSessionContext
                )
            } ?: Logger.v(TAG, "Doesn't create visibility tracker(OmidVendor is null)")
        }.onFailure {
            // Any exception from creating the tracker is logged and swallowed, leaving the field
            // as it was.
            Logger.e(TAG, "Failed to create visibility tracker: ${it.message}")
        }
    }

    @VisibleForTesting
    internal fun setVisibilityTracker(visibilityTracker: OmidSessionTracker?) {
        this.visibilityTracker = visibilityTracker
    }

    internal fun getVisibilityTracker(): OmidSessionTracker? = visibilityTracker

    companion object {
        const val TAG = "NativeNormalAd"

        /**
         * 이미지(Background Image)형 네이티브 영상을 사용하고자 하는 경우 설정해야 하는 Style
         */
        const val VIDEO_IMAGE2MOTION_STYLE = "NORMAL_VIDEO_IMAGE2MOTION"

        /**
         * 이미지(좌측상단 가로) 네이티브 본문상호작용 소재 표시를 사용하고자 하는 경우 설정해야 하는 Style
         */
        const val IMAGE_FEED_INTERACTION_STYLE = "NORMAL_IMAGE_FEED_INTERACTION"

        /**
         * 이미지(H84) 네이티브 역동조명 소재 표시를 사용하고자 하는 경우 설정해야 하는 Style
         */
        const val IMAGE_SHOPPING_LIGHTING_STYLE = "NORMAL_IMAGE_SHOPPING_H84_LIGHTING"

        /**
         * Creates an instance without going through loadNativeAd. Alt texts come from the
         * "main_image" and "icon" images, and the media is a plain main-image renderer. No
         * rendering options, style data or visual key are set, and expireTimeMillis is -1.
         */
        @JvmStatic
        fun createTemplate(
            resolvedAdForTemplate: SlotAdView,
            nativeAdOptions: NativeAdOptions
        ): NativeNormalAd {
            val mainImageAltText = resolvedAdForTemplate.getImage("main_image")?.getAltText()
            val iconImageAltText = resolvedAdForTemplate.getImage("icon")?.getAltText()
            val mainImageRenderer =
                ImageRenderer(resolvedAdForTemplate, MainImageView.ImageViewFactory())
            return NativeNormalAd(
                resolvedAd = resolvedAdForTemplate,
                resolveResult = NativeAdResolveResult.NOT_PREMIUM,
                expireTimeMillis = -1L,
                mediaAltText = mainImageAltText,
                iconAltText = iconImageAltText,
                renderer = NativeNormalAdRenderer(
                    resolvedAdForTemplate,
                    null,
                    nativeAdOptions.getAdTheme(),
                    mainImageRenderer,
                    null,
                    resolvedAdForTemplate.getBackgroundColor(),
                ),
                styleInNativeData = null,
                visualKey = null,
            )
        }

        /**
         * Ignores adInfo and returns the video policy from the options.
         */
        fun getPolicy(
            adInfo: AdInfo,
            nativeAdOptions: NativeAdOptions
        ) = nativeAdOptions.videoPolicy

        /**
         * Slot ads go through createSlotRenderer and get no image fallback. Otherwise the style
         * type picks the renderer: "NORMAL_VIDEO_IMAGE2MOTION" gives Image2MotionVideoRenderer,
         * while a null or unknown style gives OutStreamVideoRenderer. If construction throws, a
         * plain ImageRenderer is tried, and if that also throws the result is null.
         */
        fun createRenderer(
            slotsType: SlotsType?,
            resolvedAd: NativeAssetSource,
            nativeAdOptions: NativeAdOptions,
            adInfo: AdInfo,
            autoPlayConfig: AutoPlayConfig
        ): MediaRenderer? {
            if (slotsType != null) {
                return createSlotRenderer(slotsType, resolvedAd, nativeAdOptions, adInfo, autoPlayConfig)
            }
            return runCatching<MediaRenderer> {
                when (adInfo.getStyleInfo()?.type) {
                    IMAGE_SHOPPING_LIGHTING_STYLE -> ImageRenderer(
                        resolvedAd,
                        MainImageView.ImageViewFactory(),
                        ImageRenderer.EffectType.LIGHTING
                    )

                    VIDEO_IMAGE2MOTION_STYLE -> Image2MotionVideoRenderer(resolvedAd)

                    IMAGE_FEED_INTERACTION_STYLE -> ImageRenderer(
                        resolvedAd,
                        InteractionImageView.ImageViewFactory()
                    )

                    else -> OutStreamVideoRenderer(
                        resolvedAd,
                        getPolicy(adInfo, nativeAdOptions),
                        autoPlayConfig
                    )
                }
            }.onFailure {
                Logger.v(TAG, "Failed to create OutStreamVideoRenderer(${it.message}")
            }.getOrElse {
                // Falls back to a plain image renderer.
                runCatching<MediaRenderer> {
                    ImageRenderer(resolvedAd, MainImageView.ImageViewFactory())
                }.onFailure {
                    Logger.v(TAG, "Failed to create ImageRenderer(${it.message}")
                }.getOrNull()
            }
        }

        /**
         * Horizontal slide and auto transition slots get their own renderers, and every other
         * slots type uses DefaultSlotsRenderer. A construction failure is logged and turned into
         * null.
         */
        fun createSlotRenderer(
            slotsType: SlotsType,
            resolvedAd: NativeAssetSource,
            nativeAdOptions: NativeAdOptions,
            adInfo: AdInfo,
            autoPlayConfig: AutoPlayConfig
        ): MediaRenderer? {
            return runCatching<MediaRenderer> {
                when (slotsType) {
                    SlotsType.SLIDE_HORIZONTAL_ONE_LINE -> SlideHorizontalSlotsRenderer(
                        adInfo,
                        resolvedAd,
                        nativeAdOptions,
                        autoPlayConfig,
                        slotsType,
                    )

                    SlotsType.AUTO_TRANSITION -> AutoTransitionSlotsRenderer(
                        resolvedAd,
                        nativeAdOptions,
                        slotsType,
                    )

                    else -> DefaultSlotsRenderer(
                        resolvedAd,
                        nativeAdOptions,
                        slotsType,
                    )
                }
            }.onFailure {
                Logger.e(TAG, "Failed to create SlotRenderer. type=$slotsType, detail=%s", it)
            }.getOrNull()
        }

        /**
         * Runs the whole resolve pipeline on the calling thread; loadNativeAd is what moves it to
         * a background executor. Only the BANNER_NATIVE and FEED_NATIVE style types pass, and
         * anything else throws IllegalArgumentException.
         */
        private fun createNativeNormalAd(
            adInfo: AdInfo,
            videoAdCommonParam: VideoAdCommonParam,
            nativeAdOptions: NativeAdOptions,
            diskCacheMode: Boolean,
            adCallId: String?,
            autoPlayConfig: AutoPlayConfig,
            context: Context,
        ): NativeNormalAd {
            val adStyleType = adInfo.getAdStyleType()
            require(AdStyleType.BANNER_NATIVE == adStyleType || AdStyleType.FEED_NATIVE == adStyleType) {
                "Not supported ad style type. $adStyleType."
            }
            val resourceOptions = adInfo.getResourceOptions()
            val slotsTypeValue = adInfo.getSlotsInfo()?.type
            val style = adInfo.getStyleInfo()?.type

            // Holds the parsed type so that a failed validation can report it.
            var slotsType: SlotsType? = null
            // With no slots info, the slot list is empty and slotsType stays null, so asset
            // resolution and renderer selection take the non-slot path.
            val slots = if (slotsTypeValue != null) {
                val parsedSlotsType = try {
                    // A null parse result makes the non-null assertion throw NullPointerException,
                    // which is reported as an unsupported slots type. A failed isValidSlots check
                    // throws IllegalStateException, which is reported as an invalid slots
                    // response.
                    SlotsType.parse(slotsTypeValue, style)!!.also {
                        slotsType = it
                        check(it.isValidSlots(adInfo.slotsData)) { "Failed check." }
                    }
                } catch (e: NullPointerException) {
                    throw AdResolveException(
                        "GFP_NOT_SUPPORTED_SLOTS_TYPE",
                        "Not supported slots type. $slotsTypeValue"
                    )
                } catch (e: IllegalStateException) {
                    throw AdResolveException(
                        "GFP_INVALID_SLOTS_RESPONSE",
                        "Invalid slots response for $slotsType."
                    )
                }
                val slotItems = parsedSlotsType.slotsParser(adInfo.slotsData)
                val slotCount = slotItems.size
                // Each item receives its index and the total count; for example, the second of
                // three items gets index 1 and count 3.
                slotItems.mapIndexed { index, item ->
                    NativeAdPresenter.createSlotItem(
                        item,
                        index,
                        slotCount,
                        nativeAdOptions.getAdTheme(),
                        parsedSlotsType
                    )
                }
            } else {
                emptyList()
            }

            // Video counts as disabled unless the native data explicitly enables it, so missing
            // native data or a missing video option also count as disabled.
            val isVideoOptionDisabled = adInfo.nativeData?.videoOption?.enabled != true
            val videoResolveParam = VideoResolveParam(videoAdCommonParam, isVideoOptionDisabled)
            val nativeData = adInfo.getRequiredNativeData()
            // The awaited asset source must be non-null; a null result throws NullPointerException
            // out of this method.
            val resolvedAd = DeferredTasks.await(
                NativeAdPresenter.resolveAssets(
                    nativeData,
                    nativeAdOptions,
                    NativeAdPresenter.defaultResourceLoader(),
                    videoResolveParam,
                    resourceOptions,
                    slotsType,
                    slots.toList(),
                    adInfo.additionalInfo,
                    diskCacheMode,
                    adCallId,
                )
            )!!
            // A null renderer throws IllegalArgumentException. This happens when slot renderer
            // creation failed, or when both the chosen renderer and the image fallback failed.
            val mediaRenderer = requireNotNull(
                createRenderer(slotsType, resolvedAd, nativeAdOptions, adInfo, autoPlayConfig)
            ) { "MediaRenderer is required." }

            // A null or blank icon alt text is replaced with the localized default image
            // description. The style info type also serves as the visual key.
            return NativeNormalAd(
                resolvedAd = resolvedAd,
                resolveResult = NativeAdResolveResult.NOT_PREMIUM,
                expireTimeMillis = adInfo.expireTimeMillis,
                mediaAltText = nativeData.getMediaAltText(),
                iconAltText = nativeData.getIconAltText()?.takeUnless { it.isBlank() }
                    ?: context.resources.getString(R.string.gfp__ad__native_image_ad_desc),
                renderer = NativeNormalAdRenderer(
                    resolvedAd,
                    adInfo.createRenderingOptions(context),
                    nativeAdOptions.getAdTheme(),
                    mediaRenderer,
                    null,
                    styleName = nativeData.styleData?.styleName,
                ),
                styleInNativeData = nativeData.styleData?.style,
                visualKey = style,
            )
        }

        /**
         * Starts createNativeNormalAd on the default deferred executor and returns the task for
         * its result. diskCacheMode and adCallId are passed on to asset resolution.
         */
        @JvmStatic
        fun loadNativeAd(
            context: Context,
            adInfo: AdInfo,
            nativeAdOptions: NativeAdOptions,
            autoPlayConfig: AutoPlayConfig,
            videoAdCommonParam: VideoAdCommonParam,
            diskCacheMode: Boolean = false,
            adCallId: String? = null,
        ) = DeferredTasks.callInBackground(
            {
                createNativeNormalAd(
                    adInfo,
                    videoAdCommonParam,
                    nativeAdOptions,
                    diskCacheMode,
                    adCallId,
                    autoPlayConfig,
                    context,
                )
            },
            DeferredExecutors.defaultExecutor(),
        )
    }
}
