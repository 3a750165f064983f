/*
 * A composite media renderer that pairs a media part with a slots renderer, both built in init
 * from the same asset source. The media part is an outstream video controller for video assets and
 * an image renderer otherwise. Construction throws IllegalStateException unless both parts exist.
 * So a video ad with no AutoPlayConfig, a video controller that throws, or a null slotsType cannot
 * be built. render and destroy call the base class first, then the media part, then the slots
 * part; audio focus and saved state come only from a video part.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.naver.gfpsdk.internal.AdInfo
import com.naver.gfpsdk.internal.AutoPlayConfig
import com.naver.gfpsdk.internal.Playable
import com.naver.gfpsdk.internal.mediation.nativead.NativeAdRenderer2.RenderCallback
import com.naver.gfpsdk.internal.mediation.nda.slots.RichMediaSlotsAd
import unnamed.AudioFocusController2
import unnamed.LoadState
import unnamed.MediaType
import unnamed.SlotsType
import unnamed.ViewLayoutInfo

internal class VerticalTwoPartMediaRenderer(
    adInfo: AdInfo?,
    resolvedAd: NativeAssetSource,
    nativeAdOptions: ViewLayoutInfo,
    autoPlayConfig: AutoPlayConfig?,
    slotsType: SlotsType?
) : NdaMediaRenderer(resolvedAd) {

    val mediaRenderer: NdaMediaRenderer?
    val slotsRenderer: NdaMediaRenderer?
    val blurImage: ImageResource?

    init {
        val mediaRendererTask =
            if (resolvedAd.mediaType === MediaType.VIDEO) {
                // An exception while building the video controller becomes null, which the check
                // below turns into an error.
                runCatching<NdaMediaRenderer?> {
                    autoPlayConfig?.let {
                        OutStreamVideoController(
                            resolvedAd,
                            NdaAdHelper.getNativeAdContent(adInfo, nativeAdOptions),
                            it
                        )
                    }
                }.getOrNull()
            } else {
                NativeImageAd(
                    resolvedAd,
                    VerticalTwoPartImageView.Factory()
                )
            }
        mediaRenderer = mediaRendererTask

        slotsRenderer = slotsType?.let {
            RichMediaSlotsAd(
                resolveAd = resolvedAd,
                nativeAdOptions = nativeAdOptions,
                slotsType = it
            )
        }

        if (slotsRenderer == null || mediaRenderer == null) {
            error("MediaRenderer is required in VerticalTwoPartMediaRenderer")
        }

        // The blur asset key depends on which media part was built.
        blurImage = if (mediaRenderer is OutStreamVideoController) {
            resolvedAd.getImageAssetValue("main_blur_video_thumbnail_image")
        } else {
            resolvedAd.getImageAssetValue("main_blur_image")
        }
    }

    override fun render(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        callback: RenderCallback
    ) {
        super.render(context, renderingOptions, callback)
        mediaRenderer?.render(context, renderingOptions, callback)
        slotsRenderer?.render(context, renderingOptions, callback)
    }

    override val audioFocusController: AudioFocusController2?
        get() = (mediaRenderer as? OutStreamVideoController)?.audioFocusController

    override val blurBackground: Drawable?
        get() = blurImage?.primaryImage?.drawable

    override fun getLoadState(): LoadState {
        return LoadState.RICH_MEDIA
    }

    override val savedState: Playable?
        get() = (mediaRenderer as? OutStreamVideoController)?.savedState

    override fun destroy() {
        super.destroy()
        mediaRenderer?.destroy()
        slotsRenderer?.destroy()
    }

    /**
     * The media view is always a NativeSlotsLayout, whichever media part is used.
     */
    override fun createMediaView(context: Context): ViewGroup {
        return NativeSlotsLayout(context)
    }

}
