/*
 * Renders a shopping product ad slot: a square media area with an optional overlay badge, then a
 * stack of title, discount and price, delivery fee, installation fee and a badge below it. The
 * companion's create reads the resolved ad, estimates how many lines the title wraps to and
 * returns a ShoppingNdaCase, whose getTotalHeight adds a per-style height to the heights of the
 * parts that are present. bindAd fills and colors the child views from the same label resources
 * and registers them with the GfpNativeAdView. measureAllChildrenWithRatio then sizes each child,
 * and onLayout stacks the visible ones top to bottom, skipping the height of hidden ones.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasImageView
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nativead.LabelResource
import com.naver.gfpsdk.internal.mediation.nativead.NdaImageAsset
import com.naver.gfpsdk.internal.mediation.nativead.SlotAdView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.AdStyleSlotsType
import unnamed.Assertions2
import unnamed.DurationUnits
import unnamed.TextRenderHelper
import unnamed.ViewLayoutHelpers
import unnamed.measureExactly
import unnamed.measureUnspecified

/**
 * Child views are filled by bindAd, sized by measureAllChildrenWithRatio and positioned by
 * onLayout, all using the ShoppingNdaCase as the slot config.
 */
class ShoppingNdaView : TemplateSlotView<ShoppingNdaView.ShoppingNdaCase> {
    /**
     * Square container for the media; measured to the slot width, so its bottom is where the text
     * stack begins.
     */
    internal val mediaContainer: NasFrameLayout
    internal val mediaView: GfpMediaView
    internal val titleView: TextView
    internal val discountView: TextView
    internal val priceView: TextView
    internal val deliveryFeeIconView: NasImageView
    internal val deliveryFeeView: NasTextView
    internal val installationFeeView: NasTextView
    internal val badgeView: NasTextView
    internal val overlayBadgeView: NasTextView

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflates the layout into this view before any findViewById lookup; each id below must exist
     * in that layout or the non-null property fails to initialize.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__shopping_nda_view, this)

        mediaContainer = findViewById(R.id.media_container)
        mediaView = findViewById(R.id.media)
        titleView = findViewById(R.id.product)
        discountView = findViewById(R.id.discount)
        priceView = findViewById(R.id.price)
        deliveryFeeIconView = findViewById(R.id.delivery_fee_icon)
        deliveryFeeView = findViewById(R.id.delivery_fee)
        installationFeeView = findViewById(R.id.installation_fee)
        badgeView = findViewById(R.id.badge)
        overlayBadgeView = findViewById(R.id.overlay_badge)
    }

    /**
     * Records which optional parts the ad has so the slot height can be known before binding;
     * create builds it from the same label keys that bindAd reads.
     */
    data class ShoppingNdaCase(
        val adStyleSlotsType: AdStyleSlotsType?,
        val productLineCount: Int,
        val hasPrice: Boolean,
        val hasDeliveryFee: Boolean,
        val hasInstallationFee: Boolean,
        val hasBadge: Boolean
    ) : TemplateSlotView.SlotConfig {
        /**
         * 156 for SLIDE_HORIZONTAL_1, 177 for SLIDE_HORIZONTAL_2; any other style goes through the
         * failing branch of heightForStyle.
         */
        private val styleHeight: Float = heightForStyle(adStyleSlotsType)
        /**
         * Each term matches a dp constant in the companion: price row 22, title 21 per line, badge
         * 18, title top margin 8, badge top margin 4, and 18 height plus 2 margin for each fee
         * row. Example: price, two title lines, a badge and a delivery fee give 22 + 42 + 18 + 8 +
         * 4 + 20 = 114; with SLIDE_HORIZONTAL_1 the total is 156 + 114 = 270.
         */
        private val contentHeight: Float =
            (if (hasPrice) 22f else 0f) +
                when (productLineCount) {
                    1 -> 21f
                    // Any count other than 1 or 2, including 0 when there is no title, adds no
                    // title height.
                    2 -> 42f
                    else -> 0f
                } +
                (if (hasBadge) 18f else 0f) +
                8f +
                (if ((hasPrice || productLineCount != 0) && hasBadge) 4f else 0f) +
                (if (hasDeliveryFee) 20f else 0f) +
                (if (hasInstallationFee) 20f else 0f)

        override fun getTotalHeight(): Float = styleHeight + contentHeight

        override fun getStyleHeight(): Float = styleHeight

        override fun getContentHeight(): Float = contentHeight
    }

    /**
     * Each part is first set GONE and shown only if its label resource exists, so rebinding the
     * same view with a sparser ad hides what an earlier ad showed. Colors come from the resource's
     * own style where it gives one, else from the light or dark palette picked by isDarkMode.
     */
    override fun bindAd(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: SlotAdView,
        isDarkMode: Boolean,
        isMediaOverlayDimEnabled: Boolean
    ) {
        // The media view is handed to the native ad view first so it owns media rendering for this
        // slot.
        nativeAdView.mediaView = mediaView

        // Shared by title and price; the fee rows use the subtle-3 color computed further down.
        val neutralForegroundSubtle1ColorInt =
            if (isDarkMode) {
                context.getColor(R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark)
            } else {
                context.getColor(R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light)
            }

        val mainImageAsset: NdaImageAsset? = resolvedAdForTemplate.getImageAsset("main_image")
        val priceResource: LabelResource? = resolvedAdForTemplate.getLabelResource("body")
        val discountResource: LabelResource? = resolvedAdForTemplate.getLabelResource("discount")
        val productResource: LabelResource? = resolvedAdForTemplate.getLabelResource("title")
        val labelBadgeResource: LabelResource? = resolvedAdForTemplate.getLabelResource("labeltext")
        val couponBadgeResource: LabelResource? = resolvedAdForTemplate.getLabelResource("coupon")
        val overlayBadgeResource: LabelResource? = resolvedAdForTemplate.getLabelResource("overlaybadge")
        val deliveryFeeResource: LabelResource? = resolvedAdForTemplate.getLabelResource("deliveryfee")
        val installationFeeResource: LabelResource? = resolvedAdForTemplate.getLabelResource("installationfee")

        // A missing main image leaves the content description null; createContentDescription then
        // drops that entry.
        mediaView.contentDescription = mainImageAsset?.toContentDescription()

        titleView.visibility = View.GONE
        if (productResource != null) {
            titleView.visibility = View.VISIBLE
            titleView.text = productResource.getTextValue()
            titleView.setTextColor(neutralForegroundSubtle1ColorInt)
            nativeAdView.setTitleView(titleView)
        }

        discountView.visibility = View.GONE
        // Discount is shown only alongside a price, never on its own; without "body" it stays GONE
        // even if "discount" exists.
        if (priceResource != null && discountResource != null) {
            discountView.visibility = View.VISIBLE
            discountView.text = discountResource.getTextValue()
            discountView.setTextColor(
                if (isDarkMode) {
                    context.getColor(R.color.gfp__ad__bon_ui_function_common_negative_default_dark)
                } else {
                    context.getColor(R.color.gfp__ad__bon_ui_function_common_negative_default_light)
                }
            )
            // Registered under its asset key so clicks on it are reported with that key; the fee
            // and badge views below follow the same pattern.
            nativeAdView.putClickableView(discountView, DISCOUNT_ASSET_KEY)
        }

        priceView.visibility = View.GONE
        if (priceResource != null) {
            priceView.visibility = View.VISIBLE
            priceView.text = priceResource.getTextValue()
            priceView.setTextColor(neutralForegroundSubtle1ColorInt)
            nativeAdView.setBodyView(priceView)
        }

        val neutralForegroundSubtle3ColorInt =
            if (isDarkMode) {
                context.getColor(R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_dark)
            } else {
                context.getColor(R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_light)
            }
        deliveryFeeIconView.visibility = View.GONE
        deliveryFeeView.visibility = View.GONE
        // Icon and text share one visibility, so the icon never appears without a fee text.
        if (deliveryFeeResource != null) {
            deliveryFeeIconView.visibility = View.VISIBLE
            deliveryFeeView.visibility = View.VISIBLE
            deliveryFeeView.text = deliveryFeeResource.getTextValue()
            deliveryFeeView.setTextColor(neutralForegroundSubtle3ColorInt)
            nativeAdView.putClickableView(deliveryFeeView, DELIVERY_FEE_ASSET_KEY)
        }

        installationFeeView.visibility = View.GONE
        if (installationFeeResource != null) {
            installationFeeView.visibility = View.VISIBLE
            installationFeeView.text = installationFeeResource.getTextValue()
            installationFeeView.setTextColor(neutralForegroundSubtle3ColorInt)
            nativeAdView.putClickableView(installationFeeView, INSTALLATION_FEE_ASSET_KEY)
        }

        // One view serves two badge kinds: a coupon wins over a label badge, and only the winner's
        // text, colors and asset key are applied.
        badgeView.visibility = View.GONE
        if (couponBadgeResource != null) {
            badgeView.visibility = View.VISIBLE
            badgeView.text = couponBadgeResource.getTextValue()
            val buttonStyle = couponBadgeResource.createResource()
            // Elvis fallback: a null color from the resource style selects the theme color for the
            // current mode.
            val textColorInt =
                buttonStyle.getTextColor(context)
                    ?: ViewLayoutHelpers.getColorById(
                        this,
                        if (isDarkMode) {
                            R.color.gfp__ad__bon_ui_secondary_foreground_default_dark
                        } else {
                            R.color.gfp__ad__bon_ui_secondary_foreground_default_light
                        }
                    )
            val borderColorInt =
                buttonStyle.getBorderColor(context)
                    ?: ViewLayoutHelpers.getColorById(
                        this,
                        if (isDarkMode) {
                            R.color.gfp__ad__shopping_nda_coupon_badge_border_color_dark
                        } else {
                            R.color.gfp__ad__shopping_nda_coupon_badge_border_color_light
                        }
                    )
            badgeView.setTextColor(textColorInt)
            badgeView.setBorderColor(borderColorInt)
            nativeAdView.putClickableView(badgeView, COUPON_BADGE_ASSET_KEY)
        } else if (labelBadgeResource != null) {
            badgeView.visibility = View.VISIBLE
            badgeView.text = labelBadgeResource.getTextValue()
            val buttonStyle = labelBadgeResource.createResource()
            val textColorInt =
                buttonStyle.getTextColor(context)
                    ?: ViewLayoutHelpers.getColorById(
                        this,
                        if (isDarkMode) {
                            R.color.gfp__ad__shopping_nda_label_badge_text_color_dark
                        } else {
                            R.color.gfp__ad__shopping_nda_label_badge_text_color_light
                        }
                    )
            val borderColorInt =
                buttonStyle.getBorderColor(context)
                    ?: ViewLayoutHelpers.getColorById(
                        this,
                        if (isDarkMode) {
                            R.color.gfp__ad__bon_ui_extended_main_ad_orange_red_dark
                        } else {
                            R.color.gfp__ad__bon_ui_extended_main_ad_orange_red_light
                        }
                    )
            badgeView.setTextColor(textColorInt)
            badgeView.setBorderColor(borderColorInt)
            nativeAdView.putClickableView(badgeView, LABEL_BADGE_ASSET_KEY)
        }

        overlayBadgeView.visibility = View.GONE
        // The overlay badge sits on the media, so its text falls back to static white and its
        // fill, not a border, comes from the style or the theme.
        if (overlayBadgeResource != null) {
            overlayBadgeView.visibility = View.VISIBLE
            overlayBadgeView.text = overlayBadgeResource.getTextValue()
            val buttonStyle = overlayBadgeResource.createResource()
            val textColorInt =
                buttonStyle.getTextColor(context)
                    ?: ViewLayoutHelpers.getColorById(
                        this,
                        R.color.gfp__ad__bon_ui_foreground_static_white
                    )
            val backgroundColorInt =
                buttonStyle.getBgColor(context)
                    ?: ViewLayoutHelpers.getColorById(
                        this,
                        if (isDarkMode) {
                            R.color.gfp__ad__shopping_nda_overlay_badge_color_dark
                        } else {
                            R.color.gfp__ad__shopping_nda_overlay_badge_color_light
                        }
                    )
            overlayBadgeView.setTextColor(textColorInt)
            overlayBadgeView.setBackgroundColor(backgroundColorInt)
        }
    }

    /**
     * Reads the views in visual order, media description and overlay first, then the text stack,
     * dropping null and blank entries. Example: "Shoes", "", null and "10%" become "Shoes 10%".
     */
    override fun createContentDescription(): CharSequence =
        listOf(
            mediaView.contentDescription,
            overlayBadgeView.toDescriptionText(),
            titleView.toDescriptionText(),
            discountView.toDescriptionText(),
            priceView.toDescriptionText(),
            deliveryFeeView.toDescriptionText(),
            installationFeeView.toDescriptionText(),
            badgeView.toDescriptionText()
        )
            .filterNotNull()
            .filterNot { it.isBlank() }
            .joinToString(separator = " ")

    /**
     * Scales to the given width, then measures each text view twice: first with measureUnspecified
     * against an available width, then with measureExactly using the width that pass produced and
     * a fixed row height. Text sizes are set before measuring because setTextSize(0, ...) takes
     * pixels and changes the measured width.
     */
    override fun measureAllChildrenWithRatio(width: Int, height: Int) {
        // Example: a 360 px wide slot on a 320 px base gives a ratio of 1.125.
        val ratio = width.toFloat() / getBaseWidthInPixels()

        // Equals the slot width apart from float truncation, so the media is a square as wide as
        // the slot.
        val mediaSize = (getBaseWidthInPixels() * ratio).toInt()
        mediaContainer
            .measureExactly(mediaSize, mediaSize)

        // The margin is scaled, truncated and doubled for both sides. With a 16 px dimension and
        // ratio 1.125 that is 18 * 2 = 36, leaving a content width of 360 - 36 = 324.
        val contentHorizontalMargin =
            (
                ViewLayoutHelpers.getDimensionById(
                    this,
                    R.dimen.gfp__ad__content_horizontal_margin
                ) * ratio
                ).toInt() * 2
        val contentSize = width - contentHorizontalMargin

        val productSize = ViewLayoutHelpers.dpToPxFlooredFloat(this, PRODUCT_TEXT_SIZE_DP)
        // Height follows the line count that create computed, not the wrapped text: 21 dp for one
        // line, 42 dp for two, and 0 with no title or no slot case.
        val productHeight =
            when (getSlotCase()?.productLineCount) {
                1 -> ViewLayoutHelpers.dpToPxFloored(this, PRODUCT_HEIGHT_1LINE_DP)
                2 -> ViewLayoutHelpers.dpToPxFloored(this, PRODUCT_HEIGHT_2LINE_DP)
                else -> 0
            }
        // Limiting maxLines to the same count keeps the text within the height reserved for it.
        titleView.maxLines = getSlotCase()?.productLineCount
            ?: 0
        titleView.setTextSize(0, productSize)
        titleView.measureUnspecified(contentSize, height)
        titleView.measureExactly(contentSize, productHeight)

        val priceSize = ViewLayoutHelpers.dpToPxFlooredFloat(this, PRICE_AREA_TEXT_SIZE_DP)
        val textHeight = ViewLayoutHelpers.dpToPxFloored(this, PRICE_AREA_HEIGHT_DP)
        val discountHorizontalMargin =
            ViewLayoutHelpers.dpToPxFloored(this, DISCOUNT_HORIZONTAL_MARGIN_DP)

        discountView.setTextSize(0, priceSize)
        discountView.measureUnspecified(contentSize, textHeight)
        discountView.measureExactly(discountView.measuredWidth, textHeight)

        // Discount and price share one row, so the price gets what remains after the discount's
        // width and the 4 dp gap; with no discount width it gets the full content width.
        val priceRegionSize =
            if (discountView.measuredWidth > 0) {
                contentSize - discountView.measuredWidth - discountHorizontalMargin
            } else {
                contentSize
            }
        priceView.setTextSize(0, priceSize)
        priceView.measureUnspecified(priceRegionSize, textHeight)
        priceView.measureExactly(priceView.measuredWidth, textHeight)

        val deliveryFeeHeight = ViewLayoutHelpers.dpToPxFloored(this, DELIVERY_FEE_HEIGHT_DP)
        val deliveryFeeSize =
            ViewLayoutHelpers.dpToPxFlooredFloat(
                this,
                DELIVERY_FEE_TEXT_SIZE_DP
            )
        val deliveryFeeIconSize = ViewLayoutHelpers.dpToPxFloored(this, DELIVERY_FEE_ICON_SIZE_DP)
        // The fee text starts after the 16 dp icon and the 1 dp gap, so both are taken from the
        // width it may use.
        val deliveryFeeRegionSize =
            contentSize - deliveryFeeIconSize -
                ViewLayoutHelpers.dpToPxFloored(this, DELIVERY_FEE_HORIZONTAL_MARGIN_DP)
        deliveryFeeView.setTextSize(0, deliveryFeeSize)
        installationFeeView.setTextSize(0, deliveryFeeSize)
        deliveryFeeIconView.measureExactly(deliveryFeeIconSize, deliveryFeeIconSize)
        deliveryFeeView.measureUnspecified(deliveryFeeRegionSize, height)
        deliveryFeeView.measureExactly(deliveryFeeView.measuredWidth, deliveryFeeHeight)
        // The installation fee row has no icon, so it may use the full content width.
        installationFeeView.measureUnspecified(contentSize, height)
        installationFeeView.measureExactly(installationFeeView.measuredWidth, deliveryFeeHeight)

        val badgeSize = ViewLayoutHelpers.dpToPxFlooredFloat(this, BADGE_TEXT_SIZE_DP)
        val badgeHeight = ViewLayoutHelpers.dpToPxFloored(this, BADGE_HEIGHT_DP)
        val badgeHorizontalPadding =
            ViewLayoutHelpers.dpToPxFloored(this, BADGE_HORIZONTAL_PADDING_DP)
        // Only the horizontal padding is replaced; the top and bottom padding from the layout are
        // kept.
        badgeView.setPadding(
            badgeHorizontalPadding,
            badgeView.paddingTop,
            badgeHorizontalPadding,
            badgeView.paddingBottom
        )
        badgeView.setTextSize(0, badgeSize)
        badgeView.measureUnspecified(contentSize, height)
        badgeView.measureExactly(badgeView.measuredWidth, badgeHeight)

        val overlayBadgeSize = ViewLayoutHelpers.dpToPxFlooredFloat(this, OVERLAY_BADGE_TEXT_SIZE_DP)
        val overlayBadgeHeight = ViewLayoutHelpers.dpToPxFloored(this, OVERLAY_BADGE_HEIGHT_DP)
        val overlayBadgeHorizontalPadding =
            ViewLayoutHelpers.dpToPxFloored(this, OVERLAY_BADGE_HORIZONTAL_PADDING_DP)
        // Space left for the overlay badge on the media after its padding and its 8 dp offset from
        // the edge.
        val overlayBadgeRegionSize =
            contentSize - overlayBadgeHorizontalPadding -
                ViewLayoutHelpers.dpToPxFloored(this, OVERLAY_BADGE_HORIZONTAL_MARGIN_DP)
        overlayBadgeView.setPadding(
            overlayBadgeHorizontalPadding,
            overlayBadgeView.paddingTop,
            overlayBadgeHorizontalPadding,
            overlayBadgeView.paddingBottom
        )
        overlayBadgeView.setTextSize(0, overlayBadgeSize)
        overlayBadgeView.measureUnspecified(overlayBadgeRegionSize, height)
        overlayBadgeView.measureExactly(overlayBadgeView.measuredWidth, overlayBadgeHeight)
    }

    /**
     * Stacks the text rows top to bottom. Each row's top is the previous visible row's bottom plus
     * a dp gap, and a GONE row passes on the bottom of the row above it, so hidden parts take no
     * space. The media sits at the top left.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // A ratio in dp matching the pixel ratio used when measuring, so scaled margins agree
        // between measure and layout.
        val ratio = getMeasuredWidthInDp() / getBaseWidthInDp()

        mediaContainer.layoutAt(left, top)

        val offsetY = ViewLayoutHelpers.dpToPxFloored(this, PRODUCT_TOP_MARGIN_DP)
        // The overlay badge goes in the media's corner, inset equally from the top and left by the
        // scaled 8 dp margin.
        val overlayMargin = scaleDp(OVERLAY_BADGE_HORIZONTAL_MARGIN_DP, ratio).toInt()
        overlayBadgeView.layoutAt(overlayMargin, overlayMargin)
        val contentParentHorizontalMargin = ViewLayoutHelpers.getDimensionById(
            this,
            R.dimen.gfp__ad__content_horizontal_margin
        )
        // Same scaled horizontal margin as in measuring, so the text starts where its measured
        // width assumed.
        val contentLeft =
            left + (contentParentHorizontalMargin * ratio).toInt()

        titleView.layoutAt(
            contentLeft,
            mediaContainer.bottom + offsetY
        )
        // With a title the price row sits directly under it; without one it takes the title's
        // place, 8 dp below the media.
        val (baseSizeY, topMargin) =
            if (titleView.visibility == View.VISIBLE) {
                titleView.bottom to 0
            } else {
                mediaContainer.bottom to offsetY
            }
        val priceTop = baseSizeY + topMargin

        discountView.layoutAt(contentLeft, priceTop)
        // The price starts to the right of the discount plus 4 dp, or at the content's left edge
        // when the discount has no width.
        val discountLeft =
            if (discountView.measuredWidth > 0) {
                contentLeft +
                    discountView.measuredWidth +
                    ViewLayoutHelpers.dpToPxFloored(this, DISCOUNT_HORIZONTAL_MARGIN_DP)
            } else {
                contentLeft
            }
        priceView.layoutAt(discountLeft, priceTop)

        // If the price is hidden the next row measures from baseSizeY, which leaves out the 8 dp
        // top margin used when there is no title.
        val priceBottom =
            if (priceView.visibility == View.VISIBLE) {
                priceView.bottom
            } else {
                baseSizeY
            }
        val deliveryFeeOffsetY =
            priceBottom + ViewLayoutHelpers.dpToPxFloored(this, PRICE_AREA_DELIVERY_FEE_MARGIN_DP)
        val deliveryFeeIconOffsetX = ViewLayoutHelpers.dpToPxFloored(
            this,
            DELIVERY_FEE_HORIZONTAL_MARGIN_DP
        )
        // The icon is placed at the content's left edge and the fee text follows it after a 1 dp
        // gap, both on the same top.
        deliveryFeeIconView.layoutAt(contentLeft, deliveryFeeOffsetY)
        deliveryFeeView.layoutAt(
            deliveryFeeIconView.right + deliveryFeeIconOffsetX,
            deliveryFeeOffsetY
        )

        val deliveryFeeBottom =
            if (deliveryFeeView.visibility == View.VISIBLE) {
                deliveryFeeView.bottom
            } else {
                priceBottom
            }
        val installationFeeOffsetY =
            deliveryFeeBottom + ViewLayoutHelpers.dpToPxFloored(
                this,
                DELIVERY_FEE_COMPONENTS_MARGIN_DP
            )
        installationFeeView.layoutAt(contentLeft, installationFeeOffsetY)

        val installationFeeBottom =
            if (installationFeeView.visibility == View.VISIBLE) {
                installationFeeView.bottom
            } else {
                deliveryFeeBottom
            }
        // The badge always goes last, 4 dp below the lowest visible row above it.
        val badgeOffsetY =
            installationFeeBottom + ViewLayoutHelpers.dpToPxFloored(this, BADGE_TOP_MARGIN_DP)
        badgeView.layoutAt(contentLeft, badgeOffsetY)
    }

    /**
     * Converts dp to floored pixels, then scales; the result stays a Float and the caller
     * truncates it.
     */
    private fun scaleDp(
        dpValue: Float,
        scaleFactor: Float
    ) = ViewLayoutHelpers.dpToPxFlooredFloat(this, dpValue) * scaleFactor

    companion object {
        /**
         * Keys passed to putClickableView so each clickable part reports which asset was tapped.
         */
        private const val DISCOUNT_ASSET_KEY = "discount"
        private const val LABEL_BADGE_ASSET_KEY = "labeltext"
        private const val COUPON_BADGE_ASSET_KEY = "coupon"
        private const val OVERLAY_BADGE_ASSET_KEY = "overlaybadge"
        private const val DELIVERY_FEE_ASSET_KEY = "deliveryfee"
        private const val INSTALLATION_FEE_ASSET_KEY = "installationfee"

        /**
         * Title text size, used both by create's line estimate and when measuring the title, so
         * the estimate matches what is drawn.
         */
        private const val PRODUCT_TEXT_SIZE_DP = 16.5f
        private const val PRODUCT_TOP_MARGIN_DP = 8f
        /**
         * These title heights equal the 21 and 42 used in ShoppingNdaCase.contentHeight.
         */
        private const val PRODUCT_HEIGHT_1LINE_DP = 21f
        private const val PRODUCT_HEIGHT_2LINE_DP = 42f

        private const val PRICE_AREA_TEXT_SIZE_DP = 15f
        private const val PRICE_AREA_HEIGHT_DP = 22f
        private const val DISCOUNT_HORIZONTAL_MARGIN_DP = 4f
        private const val PRICE_AREA_DELIVERY_FEE_MARGIN_DP = 2f

        private const val DELIVERY_FEE_HORIZONTAL_MARGIN_DP = 1f
        private const val DELIVERY_FEE_TEXT_SIZE_DP = 13f
        private const val DELIVERY_FEE_HEIGHT_DP = 18f
        private const val DELIVERY_FEE_ICON_SIZE_DP = 16f
        private const val DELIVERY_FEE_COMPONENTS_MARGIN_DP = 2f

        private const val BADGE_HEIGHT_DP = 18f
        private const val BADGE_HORIZONTAL_PADDING_DP = 4f
        private const val BADGE_TEXT_SIZE_DP = 12f
        private const val BADGE_TOP_MARGIN_DP = 4f

        private const val OVERLAY_BADGE_HEIGHT_DP = 24f
        private const val OVERLAY_BADGE_HORIZONTAL_PADDING_DP = 8f
        private const val OVERLAY_BADGE_TEXT_SIZE_DP = 11f
        private const val OVERLAY_BADGE_HORIZONTAL_MARGIN_DP = 8f

        /**
         * Line spacing added to the copied text layout in create, so wrapped lines are counted
         * with the same spacing as the view.
         */
        private val LINE_SPACING_EXTRA_RES: Int = R.dimen.gfp__ad__shopping_product_line_spacing_extra

        /**
         * Must run before binding so the slot's height is known. It counts how many lines the
         * "title" text wraps to at the slot width, capped at 2, and records which optional label
         * resources exist.
         */
        @JvmStatic
        fun create(
            templateLayout: ViewGroup,
            resolvedAdForTemplate: SlotAdView
        ): ShoppingNdaCase {
            val context = templateLayout.context
            val slotsType = resolvedAdForTemplate.getAdStyleSlotsType()
            val slotSize = resolvedAdForTemplate.getSize()
            // Without a positive slot width, the style's base size is used instead.
            val widthPx: Int = if (slotSize != null && slotSize.width.toInt() > 0) {
                slotSize.width.toInt()
            } else {
                val heightDp = heightForStyle(slotsType)
                DurationUnits.dpToPx(context, (heightDp + 0.5f)).toInt()
            }
            // A fresh paint sized to the title text size, so the line count depends only on that
            // size, the width and the line spacing.
            val paint = TextPaint().apply {
                textSize = DurationUnits.dpToPx(context, PRODUCT_TEXT_SIZE_DP)
            }
            // Copies the layout settings of a new NasTextView, then replaces the paint, width and
            // line spacing for this slot.
            val textLayout =
                TextRenderHelper.captureTextLayout(NasTextView(context)).copy(
                    textPaint = paint,
                    width = widthPx,
                    lineSpacingExtra = context.resources.getDimension(LINE_SPACING_EXTRA_RES)
                )
            // A title wrapping to three or more lines still counts as 2; a missing title or text
            // gives 0, which removes the title's height.
            val productLineCount = resolvedAdForTemplate.getLabelResource("title")?.getTextValue()?.let { productText ->
                TextRenderHelper.countLines(textLayout, productText).coerceAtMost(2)
            } ?: 0
            return ShoppingNdaCase(
                slotsType,
                productLineCount,
                resolvedAdForTemplate.getLabelResource("body") != null,
                resolvedAdForTemplate.getLabelResource("deliveryfee") != null,
                resolvedAdForTemplate.getLabelResource("installationfee") != null,
                resolvedAdForTemplate.getLabelResource("labeltext") != null ||
                    resolvedAdForTemplate.getLabelResource("coupon") != null
            )
        }

        /**
         * Only the two slide styles have a height; null or any other style calls Assertions2.fail
         * and then yields 0 if control returns.
         */
        private fun heightForStyle(slotsType: AdStyleSlotsType?): Float =
            when (slotsType) {
                AdStyleSlotsType.SLIDE_HORIZONTAL_1 -> 156f
                AdStyleSlotsType.SLIDE_HORIZONTAL_2 -> 177f
                else -> {
                    Assertions2.fail("Invalid ShoppingNdaCase adStyleSlotsType: ", slotsType)
                    0f
                }
            }
    }
}
