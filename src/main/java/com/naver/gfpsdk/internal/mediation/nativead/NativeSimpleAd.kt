/*
 * Builds a NativeSimpleAd presenter from an AdInfo: createAd runs createSimpleAd on the SDK's
 * default executor and returns a Deferred. createSimpleAd first resolves the native asset source,
 * blocking until it is ready. It then picks an internal renderer from the ad style, the slots type
 * or the visual key, may build a media extension ad, and packs all of these into a
 * NativeSimpleAdRenderer. The resolve result starts as NOT_PREMIUM, turns PREMIUM_BUT_FAILED when
 * the media extension throws and PREMIUM when one is built. Any exception is rethrown as a
 * NativeAdResolveException that carries the result reached so far.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.graphics.Rect
import com.naver.gfpsdk.internal.AdInfo
import com.naver.gfpsdk.internal.AutoPlayConfig
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.NativeMediaData.MediaExt
import com.naver.gfpsdk.internal.VideoAdCommonParam
import com.naver.gfpsdk.internal.mediation.nda.slots.RichMediaSlotsAd
import com.naver.gfpsdk.internal.mediation.nda.slots.SmartChannelSlotsView
import com.naver.gfpsdk.mediation.NativeAdResolveResult
import java.lang.reflect.InvocationTargetException
import unnamed.AdStyleType
import unnamed.Assertions
import unnamed.Deferred
import unnamed.GfpAdSapiExecutors
import unnamed.Logger
import unnamed.NativeSimpleAdOptions
import unnamed.NativeVideoOptions
import unnamed.Pair2
import unnamed.Placement
import unnamed.ResourceRequestOptions
import unnamed.SlotsType
import unnamed.TaggedRequestFactory
import unnamed.VideoRequestOptions
import unnamed.ViewLayoutInfo
import unnamed.asDeferred
import unnamed.blockingGet

internal class NativeSimpleAd(
    resolvedAd: NativeAssetSource,
    resolveResult: NativeAdResolveResult,
    expireTimeMillis: Long,
    mediaAltText: String?,
    renderer: NativeSimpleAdRenderer,
    override val visualKey: String?,
) : NativeAdPresenter<NativeSimpleAdRenderingOptions>(
    resolvedAd,
    resolveResult,
    expireTimeMillis,
    mediaAltText,
    renderer,
    visualKey,
) {

    companion object {

        const val TAG = "NativeSimpleAd"

        /**
         * A single instance shared by every resolve call, built with default
         * ResourceRequestOptions and used only on the BANNER_IMAGE path.
         */
        private val dispatcher = TaggedRequestFactory(
            ResourceRequestOptions()
        )

        /**
         * Blocks the calling thread through blockingGet; createAd reaches it on an executor. The
         * second value is a NativeNormalAd only for non-banner styles.
         */
        fun resolveNativeAd(
            context: Context,
            adInfo: AdInfo,
            autoPlayConfig: AutoPlayConfig,
            videoAdCommonParam: VideoAdCommonParam,
            nativeData: NativeData,
            nativeAdOptions: ViewLayoutInfo,
            diskCacheMode: Boolean = false,
            adCallId: String? = null
        ): Pair2<NativeAssetSource, NativeNormalAd?> {
            val nativeAd: NativeAssetSource?
            val nativeNormalAd: NativeNormalAd?

            if (adInfo.getAdStyleType() === AdStyleType.BANNER_IMAGE) {
                // Image banners skip NativeNormalAd entirely; their asset source comes from the
                // cached-resource path with autoplay forced on.
                nativeNormalAd = null
                nativeAd = NativeAdPresenter.createAdResultWithCache(
                    nativeData,
                    dispatcher,
                    VideoRequestOptions(videoAdCommonParam = videoAdCommonParam, autoplayEnable = true),
                    diskCacheMode,
                    adCallId
                ).blockingGet()
            } else {
                // Every other style builds a full NativeNormalAd, and its resolvedAd becomes the
                // asset source.
                nativeNormalAd = NativeNormalAd.createNativeAd(
                    context,
                    adInfo,
                    nativeAdOptions,
                    autoPlayConfig,
                    videoAdCommonParam,
                    diskCacheMode,
                    adCallId
                ).blockingGet()
                nativeAd = nativeNormalAd?.resolvedAd
            }

            // A null from either path throws IllegalStateException, which createSimpleAd wraps. So
            // past this point a non-banner ad always has a NativeNormalAd.
            checkNotNull(nativeAd)
            return Pair2(nativeAd, nativeNormalAd)
        }

        /**
         * Picks the internal renderer in the priority order listed below. Where a template is
         * needed but cannot be built, it returns null after calling Assertions.fail.
         */
        fun createRenderer(
            adInfo: AdInfo,
            resolvedAd: NativeAssetSource,
            nativeNormalAd: NativeNormalAd?,
            nativeAdOptions: ViewLayoutInfo,
            nativeSimpleBackgroundOption: NativeAdStyleResolver,
        ): NdaMediaRenderer? {
            val styleType: AdStyleType = adInfo.getAdStyleType()
            val slotsType = SlotsType.parse(adInfo.getAdStyleSlots()?.key, null)

            // priority
            // 1. Ad Style Type
            // 2. Slots Type
            // 3. Simple Template (by AdVideoInfo Key)

            return if (styleType === AdStyleType.BANNER_IMAGE) {
                // Example: a BANNER_IMAGE ad gets the aspect-ratio image renderer even if it also
                // carries a slots key or a visual key.
                NativeImageAd(
                    resolvedAd,
                    AspectRatioImageView.Factory()
                )
            } else if (slotsType === SlotsType.SLIDE_HORIZONTAL_1) {
                RichMediaSlotsAd(
                    resolveAd = resolvedAd,
                    nativeAdOptions = nativeAdOptions,
                    slotsType = slotsType,
                    factory = SmartChannelSlotsView.Factory(
                        option = nativeSimpleBackgroundOption
                    )
                )
            } else {
                // The visual key is the AdVideoInfo key and must match a NativeSimpleTemplate
                // label.
                val simpleTemplate = adInfo.getAdVideoInfo()?.key
                if (simpleTemplate != null) {
                    val template = NativeSimpleTemplate.find(simpleTemplate)
                    if (template != null) {
                        if (nativeNormalAd != null) {
                            SimpleTemplateAd(
                                resolveAd = resolvedAd,
                                template = template,
                                nativeAdOptions = nativeAdOptions,
                                nativeNormalAd = nativeNormalAd
                            )
                        } else {
                            // Through createSimpleAd this branch is not reached, because
                            // resolveNativeAd already throws for a non-banner ad that has no
                            // NativeNormalAd.
                            Assertions.fail("Can't initiate NativeSimpleTemplateRenderer due to nullable NativeAd")
                            null
                        }
                    } else {
                        Assertions.fail("Invalid visual key: $simpleTemplate")
                        null
                    }
                } else {
                    Assertions.fail("Visual key is null.")
                    null
                }
            }
        }

        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * Returns null when there is no media extension or it has no assets. Otherwise the shared
         * factory builds one and may throw the reflective exceptions declared above.
         */
        fun createMediaExtension(
            mediaExtension: MediaExt?, videoAdCommonParam: VideoAdCommonParam
        ): BaseMediaExtensionAd<out MediaExtensionRenderingOptions>? {
            return if (mediaExtension == null || mediaExtension.assets.isEmpty()) {
                null
            } else {
                BaseMediaExtensionAd.factory.create(mediaExtension, videoAdCommonParam)
            }
        }

        @JvmStatic
        fun createAd(
            context: Context,
            adInfo: AdInfo,
            nativeSimpleAdOptions: NativeSimpleAdOptions,
            autoPlayConfig: AutoPlayConfig,
            videoAdCommonParam: VideoAdCommonParam,
            diskCacheMode: Boolean = false,
            adCallId: String? = null
        ): Deferred<NativeSimpleAd> {
            // The work is wrapped in a lambda so it runs on the executor, not on the caller's
            // thread.
            val task = {
                createSimpleAd(
                    nativeSimpleAdOptions,
                    adInfo,
                    context,
                    autoPlayConfig,
                    videoAdCommonParam,
                    diskCacheMode,
                    adCallId
                )
            }
            return task.asDeferred(GfpAdSapiExecutors.getDefaultExecutor())
        }

        /**
         * Callers see only NativeAdResolveException: every Exception raised inside is wrapped with
         * the resolveResult reached before the failure.
         */
        @Throws(NativeAdResolveException::class)
        fun createSimpleAd(
            nativeSimpleAdOptions: NativeSimpleAdOptions,
            adInfo: AdInfo,
            context: Context,
            autoPlayConfig: AutoPlayConfig,
            videoAdCommonParam: VideoAdCommonParam,
            diskCacheMode: Boolean = false,
            adCallId: String? = null
        ): NativeSimpleAd {
            // Updated as steps complete, so the catch block can report how far resolution got.
            var resolveResult = NativeAdResolveResult.NOT_PREMIUM

            try {
                val theme = NdaAdHelper.resolveSimpleTheme(nativeSimpleAdOptions)
                val nativeData = adInfo.getNativeData()
                // Layout info with a zero Rect and default Placement and video options; the same
                // object goes to asset resolution and to renderer creation.
                val nativeAdOptions = ViewLayoutInfo(
                    theme,
                    Rect(0, 0, 0, 0),
                    Placement(),
                    NativeVideoOptions()
                )

                val (resolvedAd, nativeNormalAd) = resolveNativeAd(
                    context = context,
                    adInfo = adInfo,
                    autoPlayConfig = autoPlayConfig,
                    videoAdCommonParam = videoAdCommonParam,
                    nativeData = nativeData,
                    nativeAdOptions = nativeAdOptions,
                    diskCacheMode = diskCacheMode,
                    adCallId = adCallId
                )

                // Built with resolveResult as it stands here, which is always NOT_PREMIUM, because
                // the media extension has not been tried yet.
                val nativeSimpleBackgroundOption = NativeAdStyleResolver(
                    nativeData.ext,
                    theme,
                    resolveResult,
                    null,
                    null
                )

                // Create the renderer before creating the media extension
                val renderer: NdaMediaRenderer? =
                    createRenderer(
                        adInfo = adInfo,
                        resolvedAd = resolvedAd,
                        nativeNormalAd = nativeNormalAd,
                        nativeAdOptions = nativeAdOptions,
                        nativeSimpleBackgroundOption = nativeSimpleBackgroundOption
                    )

                // A media extension failure does not fail the ad: it is logged, the result becomes
                // PREMIUM_BUT_FAILED and mediaExtAd is null.
                val mediaExtAd = runCatching {
                    createMediaExtension(
                        mediaExtension = nativeData.media?.ext,
                        videoAdCommonParam = videoAdCommonParam
                    )
                }.onFailure { err ->
                    Logger.w(TAG, "Failed to resolve MediaExtensionAd(${err.message})")
                    resolveResult = NativeAdResolveResult.PREMIUM_BUT_FAILED
                }.getOrNull()
                // Example: extension built gives PREMIUM; extension threw keeps
                // PREMIUM_BUT_FAILED; no extension or no assets keeps NOT_PREMIUM.
                resolveResult =
                    if (mediaExtAd == null) resolveResult else NativeAdResolveResult.PREMIUM

                // Template renderers get no media content; every other renderer, including a null
                // one, gets content from createMediaContent.
                val mediaContent =
                    if (renderer is SimpleTemplateAd) null
                    else adInfo.createMediaContent(context)

                // The internal renderer can be null here when createRenderer could not build a
                // template; NativeSimpleAdRenderer receives it as is.
                return NativeSimpleAd(
                    resolvedAd = resolvedAd,
                    resolveResult = resolveResult,
                    expireTimeMillis = adInfo.expireTimeMillis,
                    mediaAltText = nativeData.getMediaAltText(),
                    renderer = NativeSimpleAdRenderer(
                        nativeAd = resolvedAd,
                        mediaContent = mediaContent,
                        adRenderingOptions = theme,
                        internalRenderer = renderer,
                        renderer = mediaExtAd,
                        nativeAdStyleResolver = nativeSimpleBackgroundOption,
                        ai = nativeData.ext?.ai,
                    ),
                    visualKey = adInfo.getAdVideoInfo()?.key
                )
            } catch (err: Exception) {
                // Exceptions raised after the media extension step carry PREMIUM or
                // PREMIUM_BUT_FAILED; earlier ones carry NOT_PREMIUM.
                throw NativeAdResolveException(resolveResult = resolveResult, cause = err)
            }
        }

    }

}
