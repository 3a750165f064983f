/*
 * Shows a single rounded square product image for a shopping slot whose reference size is a fixed
 * 100 dp square. bindAd hands the media view to the native ad view. It sets the image's alt text
 * as the content description, or a generic image description string when there is none, and that
 * description is also returned for accessibility. Measurement sizes the square from the given
 * width alone, and layout places it at the left and top passed in.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot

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

internal class Shopping1PlusNView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TemplateSlotView<Shopping1PlusNView.FixedSize>(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__shopping_1plusn_view, this)
    }

    private val mediaContainer: NasFrameLayout = findViewById(R.id.media_container)
    private val mediaView: GfpMediaView = findViewById(R.id.media)

    /**
     * This has to follow the mediaContainer initializer, since initializers run in declaration
     * order. The 12 dp radius is set once here and bindAd never changes it.
     */
    init {
        mediaContainer.setCornerRadius(CORNER_RADIUS_DP.dpToPxFlooredFloat())
    }

    override fun bindAd(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: SlotAdView,
        isDarkMode: Boolean,
        isMediaOverlayDimEnabled: Boolean,
    ) = nativeAdView.run {
        setMediaView(mediaView)

        // The string resource is used when the image resource or its alt text is missing, so the
        // description is always set.
        mediaView.contentDescription =
            resolvedAdForTemplate.getImageResource("main_image")?.getAltTextValue()
                ?: this@Shopping1PlusNView.resources.getString(
                    net.daum.android.daum.R.string.gfp__ad__native_image_ad_desc
                )
    }

    override fun getDescriptionText(): CharSequence {
        return mediaView.contentDescription
    }

    override fun measureAllChildrenWithRatio(width: Int, height: Int) {
        // The height is ignored and the scale cancels out, so the square side is just the width,
        // rounded. For example, a 250 px width gives a 250 by 250 square.
        val scale = width.toFloat() / baseWidthInPixels
        val scaledSize = (baseWidthInPixels * scale).roundToInt()
        mediaContainer.measureExactly(scaledSize, scaledSize)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        mediaContainer.layoutAt(left, top)
    }

    /**
     * Both bases are 100 dp, matching the square media, and overlay dimming is on.
     */
    class FixedSize : SlotConfig {
        override val baseHeightInDp: Float = BASE_HEIGHT_DP
        override val overlayDimEnabled: Boolean = true
        override val baseWidthInDp: Float = BASE_WIDTH_DP
    }

    companion object ShoppingNCompanion {
        // 정사각형이니 baseWidth를 기준으로 잡음
        private const val BASE_WIDTH_DP = 100f

        private const val BASE_HEIGHT_DP = BASE_WIDTH_DP

        private const val CORNER_RADIUS_DP = 12f

        /**
         * Both arguments are ignored, and each call returns a new FixedSize.
         */
        @JvmStatic
        fun create(viewGroup: ViewGroup, resolvedAd: SlotAdView): FixedSize {
            return FixedSize()
        }
    }
}
