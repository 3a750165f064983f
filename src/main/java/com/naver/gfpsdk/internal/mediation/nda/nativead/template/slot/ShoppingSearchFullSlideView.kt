/*
 * Renders a full-width shopping search ad slide: a large media block, a label, a product title, a
 * price row (discount, price, delivery fee), an optional installation fee line and a store row.
 * The store row holds an icon, the store name, a store badge and up to four small badges. bindAd
 * maps each label or image resource of the resolved ad to its view, shows only the views that have
 * a resource, and registers them with the GfpNativeAdView. measureAllChildrenWithRatio then sizes
 * every child from one scale factor, and onLayout positions them with the same factor. The
 * darkMode flag set in bindAd is read again while measuring, so binding must come before
 * measuring.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.Size
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.toSpannable
import androidx.core.view.isVisible
import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasImageView
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nativead.LabelResource
import com.naver.gfpsdk.internal.mediation.nativead.SlotAdView
import com.naver.gfpsdk.mediation.nda.R
import java.util.regex.Pattern
import kotlin.math.min
import kotlin.math.roundToInt
import unnamed.ImageLoadCallback
import unnamed.ImageLoader
import unnamed.ImageRequest
import unnamed.Logger
import unnamed.PrivacyIconSpan
import unnamed.measureExactly
import unnamed.measureUnspecified

internal class ShoppingSearchFullSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TemplateSlotView<ShoppingSearchFullSlideView.SlideHeight>(context, attrs, defStyleAttr) {
    /**
     * Size config per slide. The width is 393dp for both entries, and the height is the media
     * height plus a non-media part. With the 368dp media, 368 + 90 = 458 and 368 + 110 = 478, so
     * the installation-fee variant is 20dp taller in both totals.
     */
    internal enum class SlideHeight(
        private val baseHeightDp: Float,
        private val nonMediaHeightDp: Float
    ) : TemplateSlotView.SlotConfig {
        DEFAULT(458f, 90f),
        WITH_INSTALLATION_FEE(478f, 110f);

        private val baseWidthDp = 393f

        override fun getBaseHeightDp() = baseHeightDp

        override fun getNonMediaHeightDp() = nonMediaHeightDp

        override fun getBaseWidthDp() = baseWidthDp
    }

    /**
     * Set by bindAd and read later by measureViews to choose the rating dot drawable, so it always
     * reflects the most recent bind.
     */
    private var darkMode = false
    override val baseWidthInDp: Float
        get() = baseWidthDp

    private val baseWidthDp = 393f

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the layout must
     * be inflated here, before the findViewById fields below, or those lookups would find nothing.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__shopping_search_fullslide_view, this)
    }

    private val mediaContainer: NasFrameLayout = findViewById(R.id.media_container)
    private val mediaView: GfpMediaView = findViewById(R.id.media)
    private val labelView: NasTextView = findViewById(R.id.label)
    private val productView: NasTextView = findViewById(R.id.product)
    private val discountView: NasTextView = findViewById(R.id.discount)
    private val priceView: NasTextView = findViewById(R.id.price)
    private val deliveryFeeIconView: NasImageView = findViewById(R.id.delivery_fee_icon)
    private val deliveryFeeTextView: NasTextView = findViewById(R.id.delivery_fee_text)
    private val installationFeeView: NasTextView = findViewById(R.id.installation_fee)
    private val storeIconContainer: NasFrameLayout = findViewById(R.id.store_icon_container)
    private val storeIconView: NasImageView = findViewById(R.id.store_icon)
    private val storeIconDimmedView: View = findViewById(R.id.store_icon_dimmed_view)
    private val storeTextView: NasTextView = findViewById(R.id.store_text)
    private val storeBadgeView: NasTextView = findViewById(R.id.store_badge)
    private val purchaseBadgeView: NasTextView = findViewById(R.id.purchase_badge)
    private val starBadgeView: NasTextView = findViewById(R.id.star_badge)
    private val reviewBadgeView: NasTextView = findViewById(R.id.review_badge)
    private val saveBadgeView: NasTextView = findViewById(R.id.save_badge)
    /**
     * Declared after the four badge views because BadgeRow builds its list from them when it is
     * constructed. Placed earlier, the list would read those properties before they are assigned.
     */
    private val badgeRow = BadgeRow()

    /**
     * Most sections first hide their view and then let bindTextResource make it visible again only
     * when the matching resource exists, so a missing resource leaves its view hidden. Clickable
     * views are registered under the same key that was used to look up their resource.
     */
    @SuppressLint("SetTextI18n")
    override fun bindAd(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: SlotAdView,
        isDarkMode: Boolean,
        isMediaOverlayDimEnabled: Boolean
    ) {
        darkMode = isDarkMode
        val defaultTextColor = if (darkMode) {
            context.getColor(R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark)
        } else {
            context.getColor(R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light)
        }
        val mainImageResource = resolvedAdForTemplate.getImageResource("main_image")
        val titleLabelResource = resolvedAdForTemplate.getLabelResource("title")
        val discountLabelResource = resolvedAdForTemplate.getLabelResource(DISCOUNT_KEY)
        val bodyLabelResource = resolvedAdForTemplate.getLabelResource("body")
        val deliveryFeeLabelResource = resolvedAdForTemplate.getLabelResource(DELIVERY_FEE_KEY)
        val installationFeeLabelResource =
            resolvedAdForTemplate.getLabelResource(INSTALLATION_FEE_KEY)
        val newProductLabelResource = resolvedAdForTemplate.getLabelResource(NEW_PRODUCT_KEY)
        val labelTextLabelResource = resolvedAdForTemplate.getLabelResource(LABEL_TEXT_KEY)
        val iconResource = resolvedAdForTemplate.getImageResource("icon")
        val advertiserLabelResource =
            resolvedAdForTemplate.getLabelResource("advertiser")
        val officialLabelResource = resolvedAdForTemplate.getLabelResource(OFFICIAL_KEY)
        val starLabelResource = resolvedAdForTemplate.getLabelResource(STAR_KEY)
        val starCountLabelResource = resolvedAdForTemplate.getLabelResource(STAR_COUNT_KEY)
        val purchaseLabelResource = resolvedAdForTemplate.getLabelResource(PURCHASE_KEY)
        val reviewLabelResource = resolvedAdForTemplate.getLabelResource(REVIEW_KEY)
        val zzimLabelResource = resolvedAdForTemplate.getLabelResource(ZZIM_KEY)

        // media view
        nativeAdView.mediaView = mediaView
        mediaView.contentDescription = mainImageResource?.describe()

        // label
        labelView.isVisible = false
        // Both newproduct and labeltext bind into the same labelView. labeltext is bound second,
        // so when both are present its text and colours overwrite those of newproduct.
        newProductLabelResource?.let {
            labelView.bindTextResource(it)
            nativeAdView.putClickableView(labelView, NEW_PRODUCT_KEY)
        }
        labelTextLabelResource?.let {
            labelView.bindTextResource(it)
            nativeAdView.putClickableView(labelView, LABEL_TEXT_KEY)
        }

        // product
        productView.isVisible = false
        // The title falls back to the subtle default colour only when its resource carries no text
        // colour of its own.
        titleLabelResource?.let {
            productView.bindTextResource(it, defaultTextColor)
            nativeAdView.titleView = productView
        }

        // discount
        discountView.isVisible = false
        // Any text colour from the resource is replaced right after binding by the negative colour
        // for the current mode.
        discountLabelResource?.let {
            discountView.bindTextResource(it)
            discountView.setTextColor(
                if (darkMode) {
                    context.getColor(R.color.gfp__ad__bon_ui_function_common_negative_default_dark)
                } else {
                    context.getColor(R.color.gfp__ad__bon_ui_function_common_negative_default_light)
                }
            )
            nativeAdView.putClickableView(discountView, DISCOUNT_KEY)
        }

        // price
        priceView.text = ""
        // The price view is only emptied above, not hidden. Without a body resource it keeps its
        // current visibility with empty text, and its measured width still feeds the price row
        // positions in layoutViews.
        bodyLabelResource?.let {
            priceView.bindTextResource(it, defaultTextColor)
            nativeAdView.bodyView = priceView
        }

        // delivery fee icon, text
        val subtleColor = if (darkMode) {
            context.getColor(R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_dark)
        } else {
            context.getColor(R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_light)
        }
        deliveryFeeIconView.isVisible = false
        deliveryFeeTextView.isVisible = false
        // The icon has no text resource, so it is made visible by hand. The fee text colour is
        // forced to the subtle colour after binding, replacing any colour from the resource.
        deliveryFeeLabelResource?.let {
            deliveryFeeIconView.isVisible = true
            deliveryFeeTextView.bindTextResource(it)
            deliveryFeeTextView.setTextColor(subtleColor)
            nativeAdView.putClickableView(deliveryFeeTextView, DELIVERY_FEE_KEY)
        }

        // installation fee
        installationFeeView.isVisible = false
        // Whether this view ends up visible also decides where layoutViews places the store row.
        installationFeeLabelResource?.let {
            installationFeeView.bindTextResource(it)
            installationFeeView.setTextColor(subtleColor)
            nativeAdView.putClickableView(installationFeeView, INSTALLATION_FEE_KEY)
        }

        // store icon
        storeIconContainer.isVisible = false
        // The store name and store badge are hidden here and shown again only by the advertiser
        // and official blocks below.
        storeTextView.isVisible = false
        storeBadgeView.isVisible = false
        // The container is shown as soon as an icon resource exists. The bitmap arrives later
        // through the callback; on failure only a log line is written, and the container stays
        // visible without an image. The dim overlay follows isMediaOverlayDimEnabled.
        iconResource?.let {
            storeIconContainer.isVisible = true
            storeIconView.contentDescription = it.describe()
            storeIconDimmedView.isVisible = isMediaOverlayDimEnabled
            ImageLoader.load(
                ImageRequest(it.primaryImage.uri),
                object : ImageLoadCallback {
                    override fun onResponse(request: ImageRequest, response: Bitmap) {
                        storeIconView.setImageDrawable(
                            BitmapDrawable(context.resources, response)
                        )
                    }

                    override fun onFailure(request: ImageRequest, e: Exception) {
                        Logger.log(TAG, "Failed to load store icon.")
                    }
                }
            )
            nativeAdView.iconView = storeIconView
        }

        // advertiser (store)
        advertiserLabelResource?.let {
            // Shows the store name and then forces its colour to the subtle colour, replacing any
            // colour from the resource.
            storeTextView.bindTextResource(it)
            storeTextView.setTextColor(subtleColor)
            nativeAdView.advertiserView = storeTextView
        }

        // store badge
        officialLabelResource?.let {
            // The official badge colour is always replaced by the secondary foreground colour for
            // the current mode.
            storeBadgeView.bindTextResource(it)
            storeBadgeView.setTextColor(
                getColorById(
                    this,
                    if (darkMode)
                        R.color.gfp__ad__bon_ui_secondary_foreground_default_dark
                    else
                        R.color.gfp__ad__bon_ui_secondary_foreground_default_light
                )
            )
            nativeAdView.putClickableView(storeBadgeView, OFFICIAL_KEY)
        }

        // purchase badge
        purchaseBadgeView.isVisible = false
        purchaseLabelResource?.let {
            purchaseBadgeView.bindTextResource(it)
            nativeAdView.putClickableView(purchaseBadgeView, PURCHASE_KEY)
        }

        // star badge
        starBadgeView.isVisible = false
        // The star badge is shown only when both the rating and its count exist. The rating colour
        // falls back to the default text colour, the count colour to the subtle colour, and the
        // border to orange-red. The border colour is read from the rating resource, not the count.
        if (starLabelResource != null && starCountLabelResource != null) {
            val starLabel = starLabelResource.createResource()
            val starCountLabel = starCountLabelResource.createResource()
            val borderLabel = starLabelResource.createResource()
            val starTextColor = starLabel.getTextColor(context) ?: defaultTextColor
            val starCountTextColor = starCountLabel.getTextColor(context) ?: subtleColor
            val starBadgeBorderColor =
                borderLabel.getBorderColor(context) ?: getColorById(
                    this,
                    if (darkMode)
                        R.color.gfp__ad__bon_ui_extended_main_ad_orange_red_dark
                    else
                        R.color.gfp__ad__bon_ui_extended_main_ad_orange_red_light
                )

            starBadgeView.run {
                isVisible = true
                // The text becomes {star}<rating>{dot}<count>. The span offsets below assume the
                // rating is exactly three characters. For rating 4.8 and count 1,234 the text is
                // {star}4.8{dot}1,234 (19 chars), so 6–9 is 4.8, 9–14 is {dot} and 14–19 is the
                // count.
                text = STAR_TEXT_PLACEHOLDER.format(
                    starLabelResource.textValue,
                    starCountLabelResource.textValue,
                )
                // The rating gets its colour and bold, and the count gets a separate colour. The
                // spanned copy is then written back as the badge text.
                SpannableString.valueOf(text).run {
                    setSpan(
                        ForegroundColorSpan(starTextColor),
                        6,
                        9,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        6,
                        9,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(starCountTextColor),
                        14,
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text = this
                }
                setBorderColor(starBadgeBorderColor)
                nativeAdView.putClickableView(this, STAR_KEY)
            }
        }

        // review badge
        reviewBadgeView.isVisible = false
        reviewLabelResource?.let {
            reviewBadgeView.bindTextResource(it)
            nativeAdView.putClickableView(reviewBadgeView, REVIEW_KEY)
        }

        // save badge
        saveBadgeView.isVisible = false
        // The save badge colour is always replaced by the secondary foreground colour for the
        // current mode.
        zzimLabelResource?.let {
            saveBadgeView.bindTextResource(it)
            saveBadgeView.setTextColor(
                getColorById(
                    this,
                    if (darkMode)
                        R.color.gfp__ad__bon_ui_secondary_foreground_default_dark
                    else
                        R.color.gfp__ad__bon_ui_secondary_foreground_default_light
                )
            )
            nativeAdView.putClickableView(saveBadgeView, ZZIM_KEY)
        }
    }

    /**
     * Groups the four small badges that follow the store badge in the store row. The list order
     * (purchase, star, save, review) is their left-to-right order in the layout, which differs
     * from the order in which bindAd fills them.
     */
    inner class BadgeRow {
        val badges: List<NasTextView> = listOf(
            purchaseBadgeView,
            starBadgeView,
            saveBadgeView,
            reviewBadgeView
        )

        fun hasVisibleBadge(): Boolean = badges.any { it.isVisible }

        /**
         * Restyles and measures every badge, visible or not (12dp text, 18dp height, 4dp side
         * padding). It then sums the visible widths, with a 4dp gap before each badge except the
         * first. Example at 3px per dp and scale 1: visible widths 60, 80 and 50 give 60 + 12 + 80
         * + 12 + 50 = 214. The returned height is always 18dp scaled.
         */
        fun measureBadges(scale: Float): Size {
            badges.forEach { it.setTextStyleDp(scale, 12f, 18f, 4f) }
            var width = 0
            badges
                .filter { it.isVisible }
                .forEachIndexed { index, badge ->
                    val marginStart = if (index > 0) 4f.scaleDpToPixels(scale).toInt() else 0
                    width += marginStart + badge.measuredWidth
                }
            val height = 18f.scaleDpToPixels(scale).toInt()
            return Size(width, height)
        }

        /**
         * Adds the 6dp gap that layoutBadges leaves before the first badge, giving the space the
         * row takes in the store line. Returns zero when no badge is visible, so the store name
         * can use that space.
         */
        fun measureBadgesWidth(scale: Float): Int {
            return if (hasVisibleBadge()) {
                val badgeStart = 6f.scaleDpToPixels(scale).toInt()
                measureBadges(scale).width + badgeStart
            } else {
                0
            }
        }

        /**
         * Places the visible badges left to right, starting 6dp after left with 4dp between them,
         * each centred vertically in the band given by containerTop and containerHeight. Relies on
         * measuredWidth from an earlier measure.
         */
        fun layoutBadges(
            scale: Float,
            left: Int,
            containerTop: Int,
            containerHeight: Int
        ) {
            val badgeStart = 6f.scaleDpToPixels(scale).toInt()
            var currentStart = left + badgeStart
            badges.filter { it.isVisible }.forEachIndexed { index, badge ->
                val marginStart = if (index > 0) 4f.scaleDpToPixels(scale).toInt() else 0
                val start = currentStart + marginStart
                badge.positionBadgeVertically(start, containerTop, containerHeight)
                currentStart = start + badge.measuredWidth
            }
        }
    }

    /**
     * Positions the children from their measured sizes, top to bottom: media at (start, top),
     * title 12dp below the media, price row 2dp below the title, installation fee 4dp below the
     * price, then the store row. Within a row, each view's start is the previous view's measured
     * width plus a fixed gap.
     */
    fun layoutViews(scale: Float, start: Int, top: Int) {
        mediaContainer.layoutAt(start, top)
        val labelMargin = 12f.scaleDpToPixels(scale).toInt()
        // The label is placed 12dp from this view's own origin, independent of start and top.
        labelView.layoutAt(labelMargin, labelMargin)
        val productTop = mediaContainer.bottom + 12f.scaleDpToPixels(scale).toInt()
        productView.layoutAt(start, productTop)

        val discountGap = 2f.scaleDpToPixels(scale).toInt()
        val priceTop = productView.bottom + discountGap
        // Shifts the discount so both texts share a baseline. If the price baseline sits 3px lower
        // than the discount's, the discount top becomes priceTop + 3; a negative delta moves the
        // discount up.
        val baselineDelta = priceView.baseline - discountView.baseline
        // align the discount baseline with the price baseline
        val discountTop = if (baselineDelta != 0) {
            baselineDelta + priceTop
        } else {
            priceTop
        }
        var sectionStart = start
        discountView.layoutAt(start, discountTop)
        // A discount with zero measured width adds no gap, so the price then starts at start.
        sectionStart += if (discountView.measuredWidth > 0) {
            4f.scaleDpToPixels(scale).toInt() + discountView.measuredWidth
        } else {
            0
        }
        priceView.layoutAt(sectionStart, priceTop)
        // The delivery fee icon follows the price after 4dp, and the fee text follows the icon
        // after 1dp. All three share priceTop.
        sectionStart = sectionStart + priceView.measuredWidth + 4f.scaleDpToPixels(scale).toInt()
        deliveryFeeIconView.layoutAt(sectionStart, priceTop)
        deliveryFeeTextView.layoutAt(1f.scaleDpToPixels(scale).toInt() + sectionStart + deliveryFeeIconView.measuredWidth, priceTop)

        val installationFeeTop = priceView.bottom + 4f.scaleDpToPixels(scale).toInt()
        installationFeeView.layoutAt(start, installationFeeTop)

        // The lowest visible line sets the store row: 4dp under the installation fee when it is
        // shown, otherwise 6dp under the price. The first value is a bottom edge in pixels and the
        // second a gap in dp.
        val (storeStart, storeTop) = if (installationFeeView.isVisible) {
            installationFeeView.bottom to 4f
        } else {
            priceView.bottom to 6f
        }
        val storeIconTop = storeStart + storeTop.scaleDpToPixels(scale).toInt()
        storeIconContainer.layoutAt(start, storeIconTop)
        val storeIconWidth = storeIconContainer.getMeasuredWidthOrZero()
        // Icon, name and store badge follow each other with 4dp gaps. A part whose reported width
        // is zero adds no gap.
        sectionStart = start + if (storeIconWidth > 0) {
            4f.scaleDpToPixels(scale).toInt() + storeIconWidth
        } else {
            0
        }
        storeTextView.layoutAt(sectionStart, storeIconTop)

        val storeTextWidth = storeTextView.getMeasuredWidthOrZero()
        sectionStart += if (storeTextWidth > 0) {
            4f.scaleDpToPixels(scale).toInt() + storeTextWidth
        } else {
            0
        }
        // The store badge and the small badges are centred vertically on the store name's measured
        // height, starting at the icon's top.
        storeBadgeView.positionBadgeVertically(
            start = sectionStart,
            top = storeIconTop,
            height = storeTextView.measuredHeight
        )

        // No gap is added after the store badge here because layoutBadges adds its own 6dp leading
        // gap.
        sectionStart += storeBadgeView.getMeasuredWidthOrZero()
        badgeRow.layoutBadges(scale, sectionStart, storeIconTop, storeTextView.measuredHeight)
    }

    /**
     * Measures every child for a content column that is width pixels wide. Most text views get two
     * passes: an unspecified pass to learn their natural width, then an exact pass that keeps that
     * width and pins the height to a fixed dp value. Order matters here: the fee text is measured
     * before the price, and the icons are added to the star badge before the badges are measured.
     */
    fun measureViews(scale: Float, width: Int, maxHeight: Int ) {
        val horizontalPadding = 10f.scaleDpToPixels(scale).toInt()
        val verticalPadding = 6f.scaleDpToPixels(scale).toInt()
        val labelTextSize = 14f.scaleDpToPixels(scale)
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)
        labelView.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        labelView.measureUnspecified(width, maxHeight)

        productView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            dpToPxFlooredFloat(this, 16.5f) * scale
        )
        val productHeight = 23f.scaleDpToPixels(scale).toInt()
        // The title is measured at exactly the column width and a fixed 23dp height.
        productView.measureExactly(width, productHeight)

        val discountTextSize = 16f.scaleDpToPixels(scale)
        val discountHeight = 22f.scaleDpToPixels(scale).toInt()
        discountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, discountTextSize)
        discountView.measureUnspecified(width, discountHeight)
        discountView.measureExactly(discountView.measuredWidth, discountHeight)

        val iconSize = 16f.scaleDpToPixels(scale).toInt()
        // The delivery icon is 16dp wide and shares the 22dp row height with the discount and
        // price.
        deliveryFeeIconView.measureExactly(iconSize, discountHeight)

        deliveryFeeTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            13f.scaleDpToPixels(scale)
        )
        // The fee text limit is the column minus the visible discount and icon with 4dp each,
        // minus a further 1dp and 50dp. Example at 3px per dp, scale 1: width 1000, discount 150
        // and icon 48 give 1000 − (162 + 60) − (3 + 150) = 625.
        deliveryFeeTextView.measureUnspecified(
            computeRemainingWidth(
                scale,
                width,
                listOf(
                    discountView to 4f,
                    deliveryFeeIconView to 4f
                ),
                1f,
                50f
            ),
            discountHeight
        )
        deliveryFeeTextView.measureExactly(deliveryFeeTextView.measuredWidth, discountHeight)

        priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, discountTextSize)
        // The price limit subtracts the visible discount, icon and fee text with their gaps, and
        // is clamped to zero. Because the fee text is measured first, the price gets only what the
        // fee text leaves.
        priceView.measureUnspecified(
            computeRemainingWidth(
                scale,
                width,
                listOf(
                    discountView to 4f,
                    deliveryFeeIconView to 4f,
                    deliveryFeeTextView to 1f,
                )
            ),
            discountHeight
        )
        priceView.measureExactly(priceView.measuredWidth, discountHeight)

        val installationFeeHeight = 18f.scaleDpToPixels(scale).toInt()
        installationFeeView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            13f.scaleDpToPixels(scale)
        )
        installationFeeView.measureUnspecified(width, installationFeeHeight)
        installationFeeView.measureExactly(installationFeeView.measuredWidth, installationFeeHeight)

        // The store icon container is a fixed 20dp square. The store badge is styled at 11dp text,
        // 16dp height and 4dp padding before the store name width is derived from it.
        val iconSizeWithMargin = 20f.scaleDpToPixels(scale).toInt()
        storeIconContainer.measureExactly(iconSizeWithMargin, iconSizeWithMargin)
        storeBadgeView.setTextStyleDp(scale, 11f, 16f, 4f)

        // Replaces the {star} placeholder (0–6) with an 11dp star icon nudged up 0.5dp. The {dot}
        // placeholder (9–14) becomes a 3dp dot with 2dp margins, whose drawable follows darkMode.
        // This runs before measureBadgesWidth, so the badge width includes the icons, and it
        // relies on the same three-character rating as bindAd.
        starBadgeView.let { badge ->
            val starIconSize = 11f.scaleDpToPixels(scale).toInt()
            val baselineOffset = (-.5f).scaleDpToPixels(scale).toInt()
            val dotSize = 3f.scaleDpToPixels(scale).toInt()
            val margin = 2f.scaleDpToPixels(scale)

            badge.text.toSpannable().run {
                setSpan(
                    PrivacyIconSpan(
                        context = badge.context,
                        drawableResId = R.drawable.gfp__ad__badge_rating_star,
                        outerBounds = Rect(0, 0, starIconSize, starIconSize),
                        imageOffset = PointF(0f, baselineOffset.toFloat()),
                        marginStart = margin
                    ),
                    0,
                    6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    PrivacyIconSpan(
                        context = badge.context,
                        drawableResId = if (darkMode)
                            R.drawable.gfp__ad__badge_rating_dot_dark
                        else
                            R.drawable.gfp__ad__badge_rating_dot_light,
                        outerBounds = Rect(0, 0, dotSize, dotSize),
                        marginEnd = margin,
                        marginStart = margin
                    ),
                    9,
                    14,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                badge.text = this
            }
        }

        // The store name uses 15dp text in a 21dp line, instead of 14dp in 20dp, when the store
        // icon view is not visible.
        val (storeTextSize, storeHeight) = if (storeIconView.isVisible) 14f to 20f else 15f to 21f
        storeTextView.setTextSizeDp(scale, storeTextSize)
        val badgesWidth = badgeRow.measureBadgesWidth(scale)
        val badgesAndViews = listOf(storeIconContainer to 4f, storeBadgeView to 4f)
        val excludedWidth = badgesAndViews
            .filter { (view, _) -> view.isVisible }
            .sumOf { (view, margin) ->
                view.measuredWidth + margin.scaleDpToPixels(scale).toInt()
            }
        // The store name may use whatever the column leaves after the badge row and the visible
        // icon container and store badge, each with its 4dp gap. It is measured AT_MOST that
        // width, so a short name keeps its natural width, and EXACTLY at the line height.
        storeTextView.maxWidth = width - (badgesWidth + excludedWidth)
        storeTextView.measure(
            View.MeasureSpec.makeMeasureSpec(storeTextView.maxWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(
                storeHeight.scaleDpToPixels(scale).toInt(),
                View.MeasureSpec.EXACTLY
            )
        )
    }

    /**
     * Computes one scale, measures the media container first, and derives the content column as
     * the total width minus the centred media offset on both sides. Example: width 1080 and media
     * 1000 give an offset of 40 and a column of 1000, so the text spans exactly the media width.
     */
    override fun measureAllChildrenWithRatio(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val scale = computeScale(widthMeasureSpec, heightMeasureSpec)
        measureViews(
            scale,
            widthMeasureSpec - measureMediaContainer(scale).width.let { mediaWidth ->
                computeCenteredOffset(scale, widthMeasureSpec, mediaWidth) * 2
            },
            heightMeasureSpec
        )
    }

    /**
     * Recomputes the scale from the measured size and lays out from the same centred offset used
     * when measuring, starting at y 0.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val scale = computeScale(measuredWidth, measuredHeight)
        layoutViews(
            scale,
            computeCenteredOffset(
                scale,
                measuredWidth,
                mediaContainer.measuredWidth
            ),
            0
        )
    }

    /**
     * Reads the visible parts in the slide's top-to-bottom order, drops null or blank entries and
     * joins the rest with single spaces. In the star badge's description, the {star} and {dot}
     * placeholders are replaced with the localized strings loaded above.
     */
    override fun buildContentDescription(): CharSequence? {
        val star = resources.getString(R.string.gfp__ad__shopping_search_star)
        val dot = resources.getString(R.string.gfp__ad__shopping_search_review)
        return listOf(
            labelView.describe(),
            mediaView.contentDescription,
            productView.describe(),
            discountView.describe(),
            priceView.describe(),
            deliveryFeeIconView.contentDescription,
            deliveryFeeTextView.describe(),
            installationFeeView.describe(),
            storeIconView.contentDescription,
            storeTextView.describe(),
            storeBadgeView.describe(),
            purchaseBadgeView.describe(),
            starBadgeView.describe()
                ?.let { Pattern.compile("\\{star\\}").matcher(it).replaceAll(star) }
                ?.let { Pattern.compile("\\{dot\\}").matcher(it).replaceAll(dot) },
            reviewBadgeView.describe(),
            saveBadgeView.describe(),
        )
            .filterNotNull()
            .filter { it.isNotBlank() }
            .joinToString(" ")
    }

    /**
     * Takes the smaller of the width and height ratios against the base size in pixels, so the
     * slide fits both ways. Example: 1.2 by width and 0.9 by height gives 0.9. The arguments are
     * used as plain pixel sizes.
     */
    private fun computeScale(widthMeasureSpec: Int, heightMeasureSpec: Int): Float {
        return min(
            widthMeasureSpec.toFloat() / baseWidthInPixels,
            heightMeasureSpec.toFloat() / baseHeightInPixels
        )
    }

    /**
     * The media is 361 × 368 dp, scaled, rounded and measured exactly. Its width also drives the
     * centring offset.
     */
    fun measureMediaContainer(scale: Float): Size {
        val width = mediaWidthDp.scaleDpToPixels(scale).roundToInt()
        val height = mediaHeightDp.scaleDpToPixels(scale).roundToInt()
        mediaContainer.measureExactly(width, height)
        return Size(width, height)
    }

    /**
     * Returns half the space left beside the media, but never less than 16dp scaled. Example at
     * 3px per dp, scale 1: width 1179 and media 1083 give 48, which equals the floor; width 1083
     * would give 0 and be raised to 48. Since 393 − 361 = 32, the floor matches the base design's
     * 16dp sides.
     */
    fun computeCenteredOffset(
        scale: Float,
        widthMeasureSpec: Int,
        mediaWidth: Int
    ): Int {
        val max = 16f.scaleDpToPixels(scale).toInt()
        val start = ((widthMeasureSpec - mediaWidth) / 2f).toInt()
        return if (start < max) {
            max
        } else {
            start
        }
    }

    /**
     * Subtracts from the width each visible view's measured width plus its scaled margin, then
     * every reserved dp value scaled. Hidden views cost nothing, and the result never goes below
     * zero.
     */
    fun computeRemainingWidth(
        scale: Float,
        widthMeasureSpec: Int,
        viewAndMarginDps: List<Pair<View, Float>>,
        vararg reservedSpaces: Float,
    ): Int {
        val usedWidth = viewAndMarginDps
            .filter { (view, _) -> view.isVisible }
            .sumOf { (view, margin) ->
                view.measuredWidth + margin.scaleDpToPixels(scale).toInt()
            }
        return (widthMeasureSpec - usedWidth - reservedSpaces.map { it.scaleDpToPixels(scale) }
            .sum()
            .toInt())
            .coerceAtLeast(0)
    }

    /**
     * Makes the view visible and shows the resource text. The text colour is the resource's
     * colour, else defaultTextColor, else the colour already on the view. Bold, background and
     * border are applied only when the resource sets them; otherwise the view keeps what it had.
     */
    fun NasTextView.bindTextResource(
        labelResource: LabelResource,
        defaultTextColor: Int? = null
    ) {
        val isBold = labelResource.createResource().isBold
        val textColor = labelResource.createResource().getTextColor(context)
        val bgColor = labelResource.createResource().getBgColor(context)
        val borderColor = labelResource.createResource().getBorderColor(context)
        isVisible = true
        text = labelResource.textValue
        if (isBold) {
            setTypeface(null, Typeface.BOLD)
        }
        setTextColor(
            textColor
                ?: defaultTextColor
                ?: currentTextColor
        )

        if (bgColor != null) {
            setBackgroundColor(bgColor)
        }

        if (borderColor != null) {
            setBorderColor(borderColor)
        }
    }

    /**
     * Turns a dp constant into pixels through dpToPxFlooredFloat and multiplies by the slide
     * scale. Results stay Float until a call site truncates them with toInt or rounds them.
     */
    private fun Float.scaleDpToPixels(scale: Float) =
        dpToPxFlooredFloat(this@ShoppingSearchFullSlideView, this) * scale

    fun NasTextView.setTextSizeDp(scale: Float, textSizeDp: Float) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeDp.scaleDpToPixels(scale))
    }

    /**
     * Sets the text size and measures with an unspecified width and an exact height. Only after
     * measuring does it set equal horizontal padding with no vertical padding.
     */
    fun NasTextView.setTextStyleDp(
        scale: Float,
        textSize: Float,
        height: Float,
        padding: Float
    ) {
        setTextSizeDp(scale, textSize)
        measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.makeMeasureSpec(height.scaleDpToPixels(scale).toInt(), View.MeasureSpec.EXACTLY)
        )
        val paddingDp = padding.scaleDpToPixels(scale).toInt()
        setPadding(paddingDp, 0, paddingDp, 0)
    }

    /**
     * Centres the view vertically in a band of the given height. Example: a 48px badge in a 60px
     * band at top 100 is placed at y 106.
     */
    fun NasTextView.positionBadgeVertically(start: Int, top: Int, height: Int) {
        layoutAt(start, (height - measuredHeight) / 2 + top)
    }

    internal companion object {
        private val TAG = "ShoppingSearchFullSlideView"
        private const val mediaWidthDp = 361f
        private const val mediaHeightDp = 368f

        /**
         * Chooses the taller config exactly when the ad has an installationfee label, matching the
         * extra installation fee line that bindAd can show.
         */
        @JvmStatic
        fun create(viewGroup: ViewGroup, resolvedAd: SlotAdView): SlideHeight {
            return if (resolvedAd.getLabelResource(INSTALLATION_FEE_KEY) != null) {
                SlideHeight.WITH_INSTALLATION_FEE
            } else {
                SlideHeight.DEFAULT
            }
        }

        /**
         * {star} takes 6 characters and {dot} takes 5. The span offsets in bindAd and measureViews
         * are counted from this layout.
         */
        private const val STAR_TEXT_PLACEHOLDER = "{star}%s{dot}%s"
        private const val DISCOUNT_KEY = "discount"
        private const val LABEL_TEXT_KEY = "labeltext"
        private const val NEW_PRODUCT_KEY = "newproduct"
        private const val STAR_KEY = "star"
        private const val STAR_COUNT_KEY = "starcount"
        private const val OFFICIAL_KEY = "official"
        private const val REVIEW_KEY = "review"
        private const val ZZIM_KEY = "zzim"
        private const val PURCHASE_KEY = "purchase"
        private const val DELIVERY_FEE_KEY = "deliveryfee"
        private const val INSTALLATION_FEE_KEY = "installationfee"
    }
}
