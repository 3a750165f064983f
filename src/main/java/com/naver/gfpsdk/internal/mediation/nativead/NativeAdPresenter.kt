/*
 * Wraps a resolved native ad and its renderer, exposing rendering data, media info, mute feedback,
 * release and an expiry check. Expiry counts from construction until render, which stops the clock
 * for good. Companion functions are static entry points that pass NativeData, MediaExt and Ad on
 * to NdaNativeAdMapper and NdaAssetsLoader.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import com.naver.gfpsdk.internal.Ad
import com.naver.gfpsdk.internal.AdInfo.MediaExt
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.OmidVendor
import com.naver.gfpsdk.mediation.NativeAdResolveResult
import unnamed.AdMuteOption
import unnamed.AdTheme
import unnamed.BaseMediaInfo
import unnamed.Dp
import unnamed.MediaInfo
import unnamed.SlotsType
import unnamed.TaggedRequestFactory
import unnamed.VideoAdsRequestFactory
import unnamed.ViewLayoutInfo

abstract class NativeAdPresenter<TRenderingOptions : ClickableViewsProvider>(
    val resolvedAd: NativeAssetSource,
    val resolveResult: NativeAdResolveResult,
    private val expireTimeMillis: Long,
    val mediaAltText: String?,
    private val renderer: NativeAdRenderer<TRenderingOptions>,
    open val visualKey: String?,
) : AbstractAdRenderer<TRenderingOptions>(resolvedAd) {

    /**
     * Construction time in epoch millis; render replaces it with Long.MAX_VALUE to mark that the
     * ad has been shown.
     */
    private var loadedTimeMillis = System.currentTimeMillis()

    override val adRenderer: AdRenderer<TRenderingOptions>
        get() = renderer

    fun getRenderingInfo() = renderer.adChoicesData

    fun createMediaInfo(): BaseMediaInfo {
        return MediaInfo(
            renderer.mediaType,
            renderer.mediaRatio,
            renderer.mediaInfo,
            renderer.mediaExtras,
        )
    }

    /**
     * True only when a positive lifetime is set, the ad has not rendered, and more than that
     * lifetime has passed: with expireTimeMillis 60000 and a load time of 1000, it turns true at
     * 61001. A zero or negative lifetime never expires.
     */
    fun isExpired(): Boolean = expireTimeMillis > 0L &&
            loadedTimeMillis != Long.MAX_VALUE &&
            System.currentTimeMillis() - loadedTimeMillis > expireTimeMillis

    /**
     * Goes through the adRenderer override, which returns the same renderer passed to the
     * constructor.
     */
    fun releaseRenderer() {
        adRenderer.destroy()
    }

    fun handleFeedback(feedback: AdMuteOption) {
        renderer.handleAdMuted(feedback)
    }

    override fun render(context: Context, renderingOptions: TRenderingOptions) {
        // Set before super.render so isExpired stays false from here on, even if rendering throws.
        loadedTimeMillis = Long.MAX_VALUE
        super.render(context, renderingOptions)
    }

    companion object {

        @JvmStatic
        fun NativeData.createAdResult(
            nativeAdOptions: ViewLayoutInfo,
            imageRequestFactory: TaggedRequestFactory,
            videoAdsRequestFactory: VideoAdsRequestFactory,
            resourceFilter: NdaResourceFilter,
            slotsType: SlotsType?,
            slots: List<NdaSlot>,
            omid: OmidVendor?,
            diskCacheMode: Boolean,
            adCallId: String? = null,
        ) = NdaNativeAdMapper.createNativeAd(
            this,
            nativeAdOptions,
            imageRequestFactory,
            videoAdsRequestFactory,
            resourceFilter,
            slotsType,
            slots,
            omid,
            diskCacheMode,
            adCallId,
        )

        @JvmStatic
        fun NativeData.createAdResultWithCache(
            imageRequestFactory: TaggedRequestFactory,
            videoAdsRequestFactory: VideoAdsRequestFactory,
            diskCacheMode: Boolean,
            adCallId: String? = null,
        ) = NdaNativeAdMapper.loadNativeAd(
            this,
            imageRequestFactory,
            videoAdsRequestFactory,
            diskCacheMode,
            adCallId,
        )

        @JvmStatic
        fun MediaExt.resolveRequiredAssets(
            requiredAssetsProvider: NdaAssets.ExtensionResourceMap,
        ) = NdaAssetsLoader.loadAssets(this, requiredAssetsProvider)

        /**
         * Passes the call to NdaNativeAdMapper.createSlot, which may throw NdaSlotException; a
         * null result goes back to the caller unchanged.
         */
        @Throws(NdaSlotException::class)
        fun Ad.createSlot(
            slotPosition: Int,
            slotCount: Int,
            theme: AdTheme,
            adStyleSlotsType: SlotsType? = null,
        ): NdaSlot? =
            NdaNativeAdMapper.createSlot(this, slotPosition, slotCount, theme, adStyleSlotsType)

        /**
         * A single request factory held in the companion, so every presenter shares it.
         */
        val imageRequestFactory = TaggedRequestFactory(Dp(true, 1))
    }
}
