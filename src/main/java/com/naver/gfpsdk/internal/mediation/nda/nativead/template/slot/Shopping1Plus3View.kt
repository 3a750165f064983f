/*
 * Lays out a square product image with an optional one- or two-line title below it for a shopping
 * slot. The companion picks a ProductLayout before the view is bound: it counts how many lines the
 * title would take at the slot width. That layout, read here through config, drives the corner
 * radius, the title's visibility and maximum lines, and the heights reserved during measurement.
 * bindAd wires the media and title into the native ad view. measureAllChildrenWithRatio sizes the
 * square and title against the given space, and onLayout stacks the title below the square using
 * the same top margin.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nativead.SlotAdView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.SlotViewType
import unnamed.TextRenderHelper
import unnamed.dpToPixelsFloat
import unnamed.measureExactly

internal class Shopping1Plus3View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TemplateSlotView<Shopping1Plus3View.ProductLayout>(context, attrs, defStyleAttr) {

    /**
     * This must come before the findViewById properties below, because Kotlin runs initializers in
     * declaration order.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__shopping_1plus3_view, this)
    }

    private val mediaContainer: NasFrameLayout = findViewById(R.id.media_container)
    private val mediaView: GfpMediaView = findViewById(R.id.media)
    private val productText: TextView = findViewById(R.id.product)

    /**
     * The setter pushes each new radius to the media container, so assigning the property restyles
     * the corners.
     */
    private var cornerRadius = 0f
        set(value) {
            field = value
            mediaContainer.setCornerRadius(value)
        }

    override fun bindAd(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: SlotAdView,
        isDarkMode: Boolean,
        isMediaOverlayDimEnabled: Boolean,
    ) = nativeAdView.run {
        // When config is null the radius keeps its previous value. NO_PRODUCT sets it to 0.
        config?.let { cornerRadius = it.cornerRadius.dpToPxFlooredFloat() }
        setMediaView(mediaView)
        val color = if (isDarkMode) {
            this@Shopping1Plus3View.context.getColor(R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark)
        } else {
            this@Shopping1Plus3View.context.getColor(R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light)
        }
        val mainImage = resolvedAdForTemplate.getImageResource("main_image")
        val productTitle = resolvedAdForTemplate.getLabelResource("title")
        mediaView.contentDescription = mainImage?.resolveAltText()
        // The title is hidden first, so that a rebind without a title, or with NO_PRODUCT, does
        // not leave an earlier title showing.
        productText.visibility = View.GONE

        // A null config also passes this check, so the title still shows whenever the ad has one.
        if (config != ProductLayout.NO_PRODUCT && productTitle != null) {
            productText.visibility = View.VISIBLE
            productText.text = productTitle.textValue
            productText.setTextColor(color)
            setTitleView(productText)
        }
    }

    override fun getDescriptionText(): CharSequence? {
        // The two texts are joined with a space and trimmed, so a missing title leaves just the
        // image description.
        return "${mediaView.contentDescription} ${productText.text}".trim()
    }

    override fun measureAllChildrenWithRatio(width: Int, height: Int) {
        val productTopMargin = (config?.productTopMarginInDp ?: 0f).toPixelsFloored()
        val productHeight = config?.productHeightInDp?.toPixelsFloored() ?: 0

        // This is the height left for the square after reserving the title's margin and height,
        // clamped so a small height gives 0 instead of a negative size. At one pixel per dp with
        // PRODUCT1 (8 + 22) and a height of 145, it is 115.
        val adjustedHeight =
            (height - if (config != ProductLayout.NO_PRODUCT) productTopMargin + productHeight else 0).coerceAtLeast(
                0,
            )

        var measuredSize: Int
        var measuredProductViewHeight: Int
        if (config == ProductLayout.NO_PRODUCT) {
            measuredSize = minOf(width, height)
            measuredProductViewHeight = 0
        } else {
            measuredSize = minOf(width, adjustedHeight)
            measuredProductViewHeight = productHeight
            // The fallback only triggers when the reserved area cannot fit at all. For example,
            // with PRODUCT1 at one pixel per dp and a height of 20, adjustedHeight clamps to 0 and
            // 0 + 8 + 22 > 20. The title is then dropped to height 0 and the square becomes
            // min(width, 20).
            if (measuredSize + productTopMargin + productHeight > height) {
                measuredSize = minOf(width, height)
                measuredProductViewHeight = 0
            }
        }

        mediaContainer.measureExactly(measuredSize, measuredSize)
        // This uses the same 15.5 dp size that chooseLayout measures lines with, so the chosen
        // line count matches the drawn text.
        val scaledTextSize = 15.5F.dpToPxFlooredFloat()
        with(productText) {
            // A null config gives maxLines 0.
            this@with.maxLines = config?.productLineCount ?: 0
            this@with.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize)
            // The title always gets the full width. Its height is 0 under NO_PRODUCT or when the
            // fit check above dropped it.
            measureExactly(width, measuredProductViewHeight)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        mediaContainer.layoutAt(left, top)

        val productTopMargin = (config?.productTopMarginInDp ?: 0f).toPixelsFloored()
        // The title sits below the square, separated by the same margin that measurement reserved.
        val productTopPosition = mediaContainer.measuredHeight + productTopMargin

        productText.layoutAt(left, top + productTopPosition)
    }

    /**
     * Each base height is the 115 dp square plus the product area. PRODUCT1 totals 145 dp,
     * PRODUCT2 totals 167 dp, and NO_PRODUCT is 115 dp.
     */
    enum class ProductLayout(
        val key: Int,
        override val baseHeightInDp: Float,
        val productTopMarginInDp: Float,
        val cornerRadius: Float,
        val productHeightInDp: Float,
        val productLineCount: Int
    ) : SlotConfig {

        PRODUCT1(
            KEY_PRODUCT1,
            BASE_HEIGHT_DP + PRODUCT_TOP_MARGIN_DP_PRODUCT_1 + PRODUCT_HEIGHT_DP_PRODUCT_1,
            PRODUCT_TOP_MARGIN_DP_PRODUCT_1,
            PRODUCT_CORNER_RADIUS_DP_PRODUCT_1,
            PRODUCT_HEIGHT_DP_PRODUCT_1,
            PRODUCT_LINE_COUNT_1
        ),
        PRODUCT2(
            KEY_PRODUCT2,
            BASE_HEIGHT_DP + PRODUCT_TOP_MARGIN_DP_PRODUCT_2 + PRODUCT_HEIGHT_DP_PRODUCT_2,
            PRODUCT_TOP_MARGIN_DP_PRODUCT_2,
            PRODUCT_CORNER_RADIUS_DP_PRODUCT_2,
            PRODUCT_HEIGHT_DP_PRODUCT_2,
            PRODUCT_LINE_COUNT_2
        ),
        NO_PRODUCT(
            KEY_NO_PRODUCT,
            BASE_HEIGHT_DP,
            0f,
            0f,
            0f,
            PRODUCT_LINE_COUNT_0
        );

        override val baseWidthInDp: Float = BASE_WIDTH_DP
        override val productAreaHeightInDp: Float
            get() = productTopMarginInDp + productHeightInDp

        /**
         * fromKey returns null for a key that matches no entry.
         */
        companion object ProductLayoutCompanion {
            @JvmStatic
            fun fromKey(key: Int): ProductLayout? = entries.find { it.key == key }
        }
    }

    companion object Shopping1Plus3Companion {
        private const val BASE_WIDTH_DP = 115f
        private const val TITLE_TEXT_SIZE_DP = 15f
        private const val TITLE_LINE_SPACING = 1.25f

        private const val BASE_HEIGHT_DP = 115f

        const val PRODUCT_TOP_MARGIN_DP_PRODUCT_1 = 8f

        const val PRODUCT_HEIGHT_DP_PRODUCT_1 = 22f

        const val PRODUCT_CORNER_RADIUS_DP_PRODUCT_1 = 4f

        const val PRODUCT_LINE_COUNT_1 = 1

        const val PRODUCT_LINE_COUNT_0 = 0

        private const val PRODUCT_TOP_MARGIN_DP_PRODUCT_2 = 8f

        private const val PRODUCT_HEIGHT_DP_PRODUCT_2 = 44f

        private const val PRODUCT_CORNER_RADIUS_DP_PRODUCT_2 = 4f

        // Product line count
        private const val PRODUCT_LINE_COUNT_2 = 2

        private const val KEY_PRODUCT1 = 1
        private const val KEY_PRODUCT2 = 4
        private const val KEY_NO_PRODUCT = 8

        /**
         * The title is laid out at the slot width and its lines are counted. Exactly one line
         * gives PRODUCT1; any other count, or no title at all, gives PRODUCT2. NO_PRODUCT is
         * chosen only when the view type is not SLIDE_HORIZONTAL_ONE_LINE and slotHeight is 0.
         */
        private fun chooseLayout(viewGroup: ViewGroup, resolvedAd: SlotAdView): ProductLayout? {
            val context = viewGroup.context
            // When the ad has no size or a non-positive width, this falls back to 115.5 dp
            // converted to pixels.
            val slotWidthPx = resolvedAd.size?.width?.toInt()?.takeIf { it > 0 }
                ?: context.dpToPixelsFloat(115.5F).toInt()

            // The title style starts from a default NasTextView's text style; the copy below
            // overrides the paint size, wrap width and extra line spacing.
            val titleStyle = TextRenderHelper.capture(NasTextView(context))

            val titlePaint = TextPaint().apply { textSize = context.dpToPixelsFloat(15.5F) }
            val titleLayout = titleStyle.copy(
                textPaint = titlePaint,
                layoutWidthPixels = slotWidthPx,
                lineSpacingExtra = 0f
            )

            val title = resolvedAd.getLabelResource("title")?.textValue?.let {
                TextRenderHelper.countLines(
                    layout = titleLayout,
                    text = it
                )
            }

            val productTemplate =
                if (resolvedAd.slotViewType == SlotViewType.SLIDE_HORIZONTAL_ONE_LINE || resolvedAd.slotHeight != 0) {
                    if (title == 1) {
                        KEY_PRODUCT1
                    } else {
                        KEY_PRODUCT2
                    }
                } else {
                    KEY_NO_PRODUCT
                }

            // The keys 1, 4 and 8 each match an entry, so the result here is never null.
            val layout = ProductLayout.fromKey(productTemplate)

            return layout
        }

        @JvmStatic
        fun create(viewGroup: ViewGroup, resolvedAd: SlotAdView): ProductLayout? {
            return chooseLayout(viewGroup, resolvedAd)
        }
    }
}
