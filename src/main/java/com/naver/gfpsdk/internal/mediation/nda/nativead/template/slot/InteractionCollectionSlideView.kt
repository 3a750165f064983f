/*
 * Shows one square media view for an interaction-collection slide slot, sized to fit the space it
 * is given. bindAd binds the main image into the media view and uses the image's resolved alt text
 * as the content description, which is also the accessibility description text. Measurement scales
 * the square by the smaller of the width and height ratios against the base pixel sizes. Layout
 * then centers the square horizontally at the top. The companion factory always returns the single
 * DEFAULT slide size.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.naver.ads.ui.NasFrameLayout
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nativead.SlotAdView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.measureExactly
import kotlin.math.roundToInt

internal class InteractionCollectionSlideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TemplateSlotView<InteractionCollectionSlideView.SlideSize>(context, attrs, defStyleAttr) {
    override val baseWidthInDp = BASE_WIDTH_DP

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this inflation
     * has to come before the findViewById properties below, or their non-null assignments would
     * fail.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__interaction_collection_slide_view, this)
    }

    private val mediaContainer: NasFrameLayout = findViewById(R.id.media_container)
    private val mediaView: GfpMediaView = findViewById(R.id.media)

    @SuppressLint("SetTextI18n")
    override fun bindAd(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: SlotAdView,
        isDarkMode: Boolean,
        isMediaOverlayDimEnabled: Boolean,
    ) = nativeAdView.run {
        // This is null when the ad has no main_image resource, and then the content description is
        // cleared to null.
        val mainImage = resolvedAdForTemplate.getImageResource("main_image")
        setMediaView(mediaView)
        mediaView.contentDescription = mainImage?.resolveAltText()
    }

    /**
     * Only non-blank entries are joined with spaces. With a null or blank content description the
     * list is empty, so the result is an empty string rather than null.
     */
    override fun getDescriptionText(): CharSequence? {
        return listOf(mediaView.contentDescription)
            .filterNot { it.isNullOrBlank() }
            .joinToString(" ")
    }

    /**
     * The square is MEDIA_SIZE_DP scaled by the limiting ratio. For example, if baseWidthInPixels
     * and baseHeightInPixels were both 1000 and the slot were 800 by 600, the scale is 0.6, so the
     * square side is 0.6 times the pixel size of 393 dp, rounded.
     */
    override fun measureAllChildrenWithRatio(width: Int, height: Int) {
        val scale = calculateScale(width, height)
        val scaledMediaViewSizeInPx = MEDIA_SIZE_DP.scaleDp(scale).roundToInt()
        mediaContainer.measureExactly(scaledMediaViewSizeInPx, scaledMediaViewSizeInPx)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The square is centered horizontally. With a measured width of 1080 and a 600 px square,
        // the offset is 240. A square wider than the view gives a negative offset, which is
        // clamped to 0, so the square starts at the left edge.
        val xOffset = calculateOffset(measuredWidth, mediaContainer.measuredWidth)
        mediaContainer.layoutAt(xOffset, 0)
    }

    private fun calculateOffset(viewWidth: Int, mediaWidth: Int): Int {
        return ((viewWidth - mediaWidth) / 2f).toInt().coerceAtLeast(0)
    }


    /**
     * The dp value is converted to pixels with toPixelsFloored before the scale factor is applied.
     */
    private fun Float.scaleDp(scaleFactor: Float): Float {
        return toPixelsFloored() * scaleFactor
    }

    /**
     * A zero width or height gives a zero scale, and therefore a zero-size square.
     */
    private fun calculateScale(width: Int, height: Int): Float {
        val widthScale = width.toFloat() / baseWidthInPixels
        val heightScale = height.toFloat() / baseHeightInPixels
        return minOf(widthScale, heightScale)
    }

    companion object SlideViewCompanion {
        private const val BASE_WIDTH_DP = 393f
        private const val BASE_HEIGHT_DP = 393F
        private const val MEDIA_SIZE_DP = 393F

        private const val DEFAULT_SIZE_DP = 393F

        private const val TAG = "InteractionCollectionSlideView"

        /**
         * Both arguments are ignored, so every slot gets DEFAULT.
         */
        @JvmStatic
        fun create(viewGroup: ViewGroup, resolvedAd: SlotAdView): SlideSize {
            return SlideSize.DEFAULT
        }
    }

    /**
     * There is only one entry. Its base height equals the 393 dp base width, so the reference
     * shape is square, and overlay dimming is enabled.
     */
    enum class SlideSize(
        override val baseHeightInDp: Float
    ) : SlotConfig {
        DEFAULT(DEFAULT_SIZE_DP);

        override val overlayDimEnabled: Boolean = true
        override val baseWidthInDp: Float = BASE_WIDTH_DP
    }
}
