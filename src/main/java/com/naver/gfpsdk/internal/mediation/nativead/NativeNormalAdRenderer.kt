/*
 * Renders a standard native ad into a GfpNativeAdView. renderAd swaps a fresh media view into the
 * ad view's media container, hands the click handler, theme, mute view and obstruction views to
 * the media renderer's load, and may then overlay an AI badge. setupAdMuteView places the mute
 * view in the additional container, and a click adds a slot-click event when a slot index is set.
 * The aiBadgeView field is the only state this class keeps between renderAd and destroy.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.mediation.nda.R
import java.util.Collections
import java.util.HashSet
import unnamed.AdChoicesData
import unnamed.AdTheme
import unnamed.dpToPx
import unnamed.throwNullPointer

class NativeNormalAdRenderer internal constructor(
    resolvedAd: NdaAd,
    adChoicesData: AdChoicesData?,
    theme: AdTheme,
    mediaRenderer: NdaMediaRenderer?,
    mediaExtensionRenderer: BaseMediaExtensionAd<NdaImageViews>?,
    private val slotIndex: Int? = null,
    private val aiInfo: NativeData.AiInfo? = null,
) : NativeAdRenderer<NativeAdRenderingOptions>(
    resolvedAd = resolvedAd,
    adChoicesData = adChoicesData,
    theme = theme,
    mediaRenderer = mediaRenderer,
    mediaExtensionRenderer = mediaExtensionRenderer,
) {
    private var aiBadgeView: ImageView? = null

    override fun getAdView(renderingOptions: NativeAdRenderingOptions): View = renderingOptions.adView.assetsContainer

    override fun renderAd(
        context: Context,
        renderingOptions: NativeAdRenderingOptions,
        adMuteView: AdMuteView?,
        callback: NativeAdRenderer2.RenderCallback,
    ) {
        // Without a media renderer or a media container the method returns before load, so the
        // callback is never called.
        val mediaRenderer = mediaRenderer ?: return
        // The inherited mediaView property is assigned before the null check, so it is set even
        // when the container is null.
        val mediaViewContainer = renderingOptions.adView.mediaView.also {
            mediaView = it
        } ?: return
        val mediaView = mediaRenderer.createMediaView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }
        // Clearing the container first keeps a repeated render from stacking media views and also
        // drops any AI badge from an earlier render.
        mediaViewContainer.removeAllViews()
        mediaViewContainer.addView(mediaView)
        val options = renderingOptions.adOptions
        val backgroundType = MediaRenderingOptions.MediaBackgroundType.NONE
        // A set holds the friendly obstruction views plus the additional container, so a view
        // listed twice is counted once.
        val additionalContainer = HashSet<View>()
        renderingOptions.friendlyObstructionViews?.let { additionalContainer.addAll(it) }
        additionalContainer.add(renderingOptions.adView.additionalContainer)

        // Placement from the layout info is passed only for slot ads; the title is always null
        // here.
        val placement = if (slotIndex != null) {
            Pair(options.placement, null)
        } else {
            Pair(null, null)
        }

        mediaRenderer.load(
            context = context,
            options = MediaRenderingOptions(
                clickHandler = renderingOptions.clickHandler,
                mediaView = mediaView,
                mediaExtension = MediaExtensionRenderingOptions(theme!!, bottomMargin = 0),
                backgroundType = backgroundType,
                showProgress = false,
                theme = theme!!,
                renderView = adMuteView,
                placement = placement.first,
                title = placement.second,
                additionalContainer = additionalContainer
            ),
            callback = callback
        )
        // The badge is added after the media view, so the FrameLayout draws it above the media.
        addAiBadge(context, renderingOptions, mediaRenderer)
    }

    override fun isCustomView(renderingOptions: NativeAdRenderingOptions): Boolean {
        return false
    }

    override fun onRecycle() {
        mediaRenderer?.onRecycle()
    }

    /**
     * With slotIndex 3, a click sends AD_SLOT_CLICKED with {slotIndex=3}; the media renderer hears
     * of the click only if it implements ClickCapableRenderer.
     */
    override fun onAdClicked() {
        super.onAdClicked()
        if (slotIndex != null) {
            reportSlotClick()
        }
        (mediaRenderer as? ClickCapableRenderer)?.onClicked()
    }

    private fun reportSlotClick() {
        adEventListener?.onAdEvent(
            createAdEvent(
                AdEventType.AD_SLOT_CLICKED,
                Collections.singletonMap(
                    "slotIndex",
                    slotIndex.toString()
                )
            )
        )
    }

    /**
     * Clears the AdChoices view and binds the mute view to it with the theme and single-icon flag.
     * It then moves the mute view into the additional container as its only child. Without an
     * AdChoices view it reports a null pointer instead.
     */
    override fun setupAdMuteView(
        adMuteView: AdMuteView,
        renderingOptions: NativeAdRenderingOptions,
        adChoicesData: AdChoicesData,
    ) {
        val adChoicesView = renderingOptions.adView.adChoicesView
        if (adChoicesView != null) {
            adChoicesView.removeAllViews()
            adMuteView.bind(
                AdMuteView.AdOptions.NativeAdOptions(
                    adChoicesData,
                    theme!!,
                    adChoicesView,
                    renderingOptions.renderAdChoicesSingleIcon
                )
            )
            val additionalView = renderingOptions.adView.additionalContainer
            additionalView.removeAllViews()
            additionalView.addView(adMuteView)
        } else {
            throwNullPointer("AdChoicesView is required.")
        }
    }

    /**
     * Detaching the badge and clearing its listener lets the view and the captured rendering
     * options be released.
     */
    override fun destroy() {
        super.destroy()
        aiBadgeView?.let { badge ->
            badge.setOnClickListener(null)
            (badge.parent as? ViewGroup)?.removeView(badge)
        }
        aiBadgeView = null
    }

    private fun addAiBadge(
        context: Context,
        renderingOptions: NativeAdRenderingOptions,
        mediaRenderer: NdaMediaRenderer,
    ) {
        // A badge is shown only when the AI info marks generated text or media and the media
        // renderer is an image or outstream video renderer.
        val aiInfo = aiInfo
            ?.takeIf { it.genText || it.genMedia }
            ?: return

        if (mediaRenderer !is NativeImageAd && mediaRenderer !is OutStreamNativeVideoRenderer) return

        val mediaViewContainer = renderingOptions.adView.mediaView ?: return
        // If dpToPx scales by density, then at density 2 the badge is 80 by 36 px with a 12 px top
        // and start margin.
        val margin = dpToPx(context, BADGE_MARGIN_DP).toInt()
        val width = dpToPx(context, BADGE_WIDTH_DP).toInt()
        val height = dpToPx(context, BADGE_HEIGHT_DP).toInt()

        val badge = ImageView(context).apply {
            setImageResource(R.drawable.gfp__ad__badge_ai)
            contentDescription = AI_BADGE_DESCRIPTION
            layoutParams = FrameLayout.LayoutParams(width, height).apply {
                gravity = Gravity.TOP or Gravity.START
                topMargin = margin
                marginStart = margin
            }
            setOnClickListener { onAiBadgeClicked(aiInfo, renderingOptions, context, it) }
        }
        aiBadgeView = badge
        mediaViewContainer.addView(badge)
    }

    companion object {
        const val BADGE_WIDTH_DP = 40f
        const val BADGE_HEIGHT_DP = 18f
        const val BADGE_MARGIN_DP = 6f
        const val AI_BADGE_DESCRIPTION = "AI 활용"

        private fun onAiBadgeClicked(
            aiInfo: NativeData.AiInfo,
            renderingOptions: NativeAdRenderingOptions,
            context: Context,
            @Suppress("UNUSED_PARAMETER") view: View,
        ) {
            // A blank click URL is ignored; otherwise the URL goes to the rendering options' click
            // handler.
            val link = aiInfo.curl.takeUnless { it.isBlank() } ?: return
            renderingOptions.clickHandler.handleClick(context, link)
        }
    }
}
