/*
 * Renders a simple native ad and turns its image assets into badge ImageViews. Each badge is sized
 * and placed from the asset's style and sends clicks through options.clickHandler. Background
 * rendering options are derived from backgroundOption's slot view, with callbacks that forward to
 * the NativeSimpleAdView's background setters. The renderer keeps references to a container, an
 * image view and an overlay view, and destroy and detachOverlayView release them. The overlay
 * alpha callback reads the overlay field each time it runs, so it stops acting once that field is
 * cleared.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.StyleRecord
import java.util.Locale
import net.daum.android.daum.R
import unnamed.AdChoicesData
import unnamed.AdTheme
import unnamed.AdTheme2
import unnamed.Assertions
import unnamed.ColorUtils
import unnamed.DurationUnits
import unnamed.Logger
import unnamed.MinHeightProvider
import unnamed.NativeSimpleAdView

class NativeSimpleAdRenderer(
    resolvedAd: NativeAssetSource,
    adChoicesData: AdChoicesData?,
    theme: AdTheme,
    mediaRenderer: NdaMediaRenderer?,
    mediaExtensionRenderer: BaseMediaExtensionAd<out NdaImageViews>?,
    private val backgroundOption: NativeAdStyleResolver,
    private val aiInfo: NativeData.AiInfo? = null,
) : NativeAdRenderer<NativeSimpleAdOptions>(
    resolvedAd,
    adChoicesData,
    theme,
    mediaRenderer,
    mediaExtensionRenderer,
) {
    /**
     * Readable from outside, but only this class can set it; destroy resets it to null.
     */
    var containerLayoutOrNull: FrameLayout? = null
        private set
    private var imageViewOrNull: ImageView? = null
    private var overlayViewOrNull: GradientShadowView? = null

    /**
     * Builds one ImageView for each BadgeType that has an image asset under its lowercase name, so
     * a constant named X is looked up as "x". Types with no asset are skipped, and if
     * createImageView fails, the failure is logged and only that badge is dropped. The map uses
     * the same lowercase names as keys, and because enum names are distinct, no entry overwrites
     * another.
     */
    fun getBadgeImages(context: Context, options: NativeSimpleAdOptions): Map<String, ImageView> =
        BadgeType.values().mapNotNull { badgeType ->
            resolvedAd.getImageAssetValue(badgeType.name.lowercase(Locale.ROOT))?.let { imageAsset ->
                runCatching { createImageView(context, imageAsset, options) }.onFailure {
                    Logger.e("NativeSimpleAdRenderer", "Failed to render badge(key: $badgeType error: ${it.message})")
                }.getOrNull()
            }?.let { imageView ->
                badgeType.name.lowercase(Locale.ROOT) to imageView
            }
        }.toMap()

    /**
     * The overlay is removed first, then the base class tears down, then the background cache is
     * cleared. After that, the image view's click listener is cleared and the view is taken out of
     * its parent before both references are dropped.
     */
    override fun destroy() {
        detachOverlayView()
        super.destroy()
        backgroundOption.clearCache()
        imageViewOrNull?.apply {
            setOnClickListener(null)
            (parent as? ViewGroup)?.removeView(this)
        }
        imageViewOrNull = null
        containerLayoutOrNull = null
    }

    override fun createAdView(options: NativeSimpleAdOptions): View {
        return createMainView()
    }

    fun bindAdView(context: Context, options: NativeSimpleAdOptions, adView: NativeSimpleAdView) {
    }

    override fun bindAdMuteView(
        adMuteView: AdMuteView,
        options: NativeSimpleAdOptions,
        adChoicesData: AdChoicesData,
    ) {
        // The cast throws ClassCastException when the theme is not an AdTheme2. The margin is
        // computed with the rich-media flag set to false, whereas load passes isRichMedia.
        val adTheme = theme as AdTheme2
        val context = adMuteView.context
        val backgroundMargin = backgroundOption.getTotalMarginPx(context, false)
        adMuteView.applyConfig(AdMuteView.Config.Default(adChoicesData, adTheme, 1, false, backgroundMargin))
        options.adView
    }

    override fun renderAd(
        context: Context,
        options: NativeSimpleAdOptions,
        adMuteView: AdMuteView?,
        renderCallback: AdRenderer.RenderCallback,
    ) {
        options.adView
        Assertions.checkNotNull(mediaRenderer)
    }

    override fun load(
        context: Context,
        options: NativeSimpleAdOptions,
        renderCallback: AdRenderer.RenderCallback,
    ) {
        backgroundOption.getSlotView(context)
        backgroundOption.getTotalMarginPx(context, isRichMedia)
        backgroundOption.refreshForTheme(context)
        backgroundOption.getTopMarginPx(context)
        backgroundOption.getStartMarginPx(context)
        options.adView
        theme as AdTheme2
    }

    /**
     * Width, height and margins are converted with DurationUnits.dpToPx and truncated by toInt().
     */
    fun createImageView(
        context: Context,
        imageAsset: NdaImageAsset,
        options: NativeSimpleAdOptions,
    ): ImageView = ImageView(context).apply {
        setImageDrawable(imageAsset.primaryImage.drawable)
        val width = DurationUnits.dpToPx(context, imageAsset.primaryImage.requiredWidth).toInt()
        val height = DurationUnits.dpToPx(context, imageAsset.primaryImage.requiredHeight).toInt()
        val params = FrameLayout.LayoutParams(width, height)
        // With no styleConfig or defaultStyle, the params keep only the size, with default gravity
        // and zero margins. The gravity reduce needs at least one gravityMap flag to be set in
        // style.alignment; with none it throws, and getBadgeImages catches that, logs it and skips
        // the badge.
        imageAsset.styleConfig?.defaultStyle?.let { style ->
            params.apply {
                // Combine the gravity of every alignment flag set on the style.
                gravity = StyleRecord.gravityMap.mapNotNull { (flag, value) ->
                    value.takeIf { (flag and style.alignment) == flag }
                }.reduce { acc, value -> acc or value }
                topMargin = DurationUnits.dpToPx(context, style.topMargin.toFloat()).toInt()
                leftMargin = DurationUnits.dpToPx(context, style.leftMargin.toFloat()).toInt()
                rightMargin = DurationUnits.dpToPx(context, style.rightMargin.toFloat()).toInt()
                bottomMargin = DurationUnits.dpToPx(context, style.bottomMargin.toFloat()).toInt()
            }
        }
        layoutParams = params
        // Blank or missing alt text falls back to the generic native image description string.
        contentDescription = imageAsset.altTextValue?.takeIf {
            it.isNotBlank()
        } ?: context.resources.getString(
            R.string.gfp__ad__native_image_ad_desc,
        )
        // A click listener is attached only when the click link exists and its curl is not blank,
        // and that curl is what onClickAction passes to the click handler.
        imageAsset.clickLink()?.curl?.takeIf {
            it.isNotBlank()
        }?.let { curl ->
            setOnClickListener { view -> onClickAction(options, context, curl, view) }
        }
    }

    fun setBottomPadding(adView: NativeSimpleAdView, bottomPadding: Int) {
        adView.setPadding(adView.paddingLeft, adView.paddingTop, adView.paddingRight, bottomPadding)
    }

    /**
     * Calling this again, or with no overlay present, only leaves the field null.
     */
    fun detachOverlayView() {
        overlayViewOrNull?.apply {
            (parent as? ViewGroup)?.removeView(this)
        }
        overlayViewOrNull = null
    }

    fun createBackgroundOptionSet(
        adView: NativeSimpleAdView,
        context: Context,
        minHeightProvider: MinHeightProvider,
    ): RichMediaRenderingOptions {
        // A bgColor string that fails to parse is swallowed by runCatching and the integer color
        // is used instead. With no slot view, or neither color set, the background color is null
        // and the shadow radius becomes 0f.
        val slotView = backgroundOption.getSlotView(context)

        // A parsable color string takes precedence over the integer color.
        val backgroundColor = slotView?.let { style ->
            runCatching { style.bgColor?.let { color -> ColorUtils.parseColor(color) } }.getOrNull()
        } ?: slotView?.bgColorInt
        val shadowRadius = slotView?.shadowRadius

        // The margin, corner and shadow callbacks forward to adView. The alpha callback looks up
        // overlayViewOrNull each time it runs, so after detachOverlayView or destroy it has no
        // effect.
        return RichMediaRenderingOptions(
            adView::updateBackgroundMargins,
            { topRadius, bottomRadius -> adView.updateBackgroundCornerRadius(topRadius, bottomRadius) },
            adView::updateBackgroundShadowRadius,
            backgroundColor,
            shadowRadius ?: 0f,
            minHeightProvider,
            { alpha -> overlayViewOrNull?.alpha = alpha },
        )
    }

    companion object {
        const val BASE_MARGIN_DP = 40.0f
        const val SHADOW_RADIUS_DP = 18.0f
        const val CORNER_RADIUS_DP = 20.0f
        const val AI_BADGE_LABEL = "AI 활용"

        @JvmStatic
        fun onAiInfoClick(
            aiInfo: NativeData.AiInfo,
            options: NativeSimpleAdOptions,
            context: Context,
            view: View,
        ) {
            // A blank curl is ignored, so the click handler is reached only with a non-blank link.
            aiInfo.curl
                .takeIf { it.isNotBlank() }
                ?.let { curl ->
                    options.clickHandler.handleClick(context, curl)
                }
        }

        private fun onClickAction(
            options: NativeSimpleAdOptions,
            context: Context,
            curl: String,
            view: View,
        ) {
            options.clickHandler.handleClick(context, curl)
        }
    }

}
