/*
 * Lays out a native shopping ad with an advertiser line, store image, media, body text, up to two
 * label badges, a CTA or bottom divider, a notice and an ad-choices view. bind fills these views
 * from the asset provider and registers them with GfpNativeAdView. measureAllChildrenWithRatio
 * sizes each child by scaling spec dimensions with the ratio of measured height to base height.
 * onLayout places the children with the same spec and ratio. State shared across calls: the spec
 * cached by width in dp, cachedLayoutMode, and badgeType set in bind. bind must run before
 * measuring, because visibilities decide spec choice and badge sizing, and measuring must run
 * before onLayout, which only reads measured sizes.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.nativesimple.shoppinglabel

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasImageView
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nativead.CtaAdLayoutSpec
import com.naver.gfpsdk.internal.mediation.nativead.CtaCardDimensions
import com.naver.gfpsdk.internal.mediation.nativead.FixedLayoutDimens
import com.naver.gfpsdk.internal.mediation.nativead.NdaAdLayoutDimens
import com.naver.gfpsdk.internal.mediation.nativead.NdaLayoutLarge
import com.naver.gfpsdk.internal.mediation.nativead.NdaLayoutSmall
import com.naver.gfpsdk.internal.mediation.nativead.SlotLayoutSpec
import com.naver.gfpsdk.mediation.NativeAssetProvider
import com.naver.gfpsdk.mediation.NativeSimpleTemplateView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.LayoutMath
import unnamed.Rounding
import unnamed.ViewMeasureUtils

/**
 * The init block resolves every child once from the inflated layout, so that layout must contain
 * every id looked up there.
 */
internal class ShoppingLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NativeSimpleTemplateView(context, attrs, defStyleAttr) {

    private val advertiserView: TextView
    private val topDivider: View
    private val mediaContainer: NasFrameLayout
    private val mediaView: GfpMediaView
    private val bodyView: TextView
    private val firstBadgeContainer: NasFrameLayout
    private val firstImageBadge: NasImageView
    private val firstTextBadge: NasTextView
    private val secondBadgeContainer: NasFrameLayout
    private val secondImageBadge: NasImageView
    private val secondTextBadge: NasTextView
    /**
     * Holds either the CTA or the bottom divider. Measuring gives it the CTA height when the CTA
     * is visible and only the border thickness otherwise.
     */
    private val ctaOrBottomDividerContainer: FrameLayout
    private val ctaView: NasTextView
    private val bottomDivider: View
    private val noticeView: TextView
    private val adChoicesView: GfpAdChoicesView
    /**
     * Its width follows the drawable's aspect ratio, and it is shown only when the nstore image
     * asset exists.
     */
    private val storeImageBadge: NasImageView

    companion object {
        /**
         * Each key is used to fetch an extra asset and also to register the matching view in
         * customImageViews or as a clickable view.
         */
        private const val LABEL_TEXT_KEY = "labeltext"
        private const val LABEL_KEY = "label"
        private const val LABEL_2_KEY = "label2"
        private const val LABEL_TEXT_2_KEY = "labeltext2"
        private const val NSTORE_KEY = "nstore"

        /**
         * Upper bound for body lines in measuring, and the line limit used whenever the spec is
         * not CtaAdLayoutSpec.
         */
        private const val MAX_LINES = 3
    }

    /**
     * Records whether the second badge slot received an image or text in bind, so
     * setSecondBadgeVisibility toggles the right view. With NONE, toggling does nothing.
     */
    private var badgeType = BadgeType.NONE

    private enum class BadgeType {
        TEXT,
        IMAGE,
        NONE
    }

    init {
        // Inflating with this view as root attaches the layout's children directly here, which
        // lets findViewById below resolve them.
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__shopping_label_view, this)
        advertiserView = findViewById(R.id.advertiser)
        topDivider = findViewById(R.id.top_divider)
        mediaContainer = findViewById(R.id.media_container)
        mediaView = findViewById(R.id.media)
        bodyView = findViewById(R.id.body)
        firstBadgeContainer = findViewById(R.id.first_badge_container)
        firstImageBadge = findViewById(R.id.first_image_badge)
        firstTextBadge = findViewById(R.id.first_text_badge)
        secondBadgeContainer = findViewById(R.id.second_badge_container)
        secondImageBadge = findViewById(R.id.second_image_badge)
        secondTextBadge = findViewById(R.id.second_text_badge)
        ctaOrBottomDividerContainer = findViewById(R.id.cta_or_bottom_divider_container)
        ctaView = findViewById(R.id.cta)
        bottomDivider = findViewById(R.id.bottom_divider)
        noticeView = findViewById(R.id.notice)
        adChoicesView = findViewById(R.id.ad_choices)
        storeImageBadge = findViewById(R.id.store_image_badge)
    }

    /**
     * The spec is reused until the measured width in dp changes. cachedWidthDp starts at 0, so the
     * first call always builds a spec.
     */
    private var cachedSpec: NdaAdLayoutDimens? = null
    private var cachedWidthDp: Float = 0f
    /**
     * Picks a spec by width band, with inclusive upper bounds. For example, 300dp and exactly
     * 320dp give NdaLayoutSmall, 340dp gives NdaLayoutLarge, 400dp gives FixedLayoutDimens and
     * 500dp gives SlotLayoutSpec.
     */
    private fun getSpec(): NdaAdLayoutDimens {
        val currentDp = getMeasuredWidthInDp()
        val cached = cachedSpec
        if (cached != null && cachedWidthDp == currentDp) return cached
        // CTA visibility is read when the spec is built, so the spec reflects what bind showed at
        // the time the current width was first seen.
        val ctaVisible = ctaView.visibility == VISIBLE
        val spec = when {
            currentDp <= 250 -> CtaAdLayoutSpec(context, ctaVisible)
            currentDp <= 320 -> NdaLayoutSmall(context, ctaVisible)
            currentDp <= 360 -> NdaLayoutLarge(context, ctaVisible)
            currentDp <= 375 -> CtaCardDimensions(context, ctaVisible)
            currentDp <= 414 -> FixedLayoutDimens(context, ctaVisible)
            else -> SlotLayoutSpec(context, ctaVisible)
        }
        cachedSpec = spec
        cachedWidthDp = currentDp
        return spec
    }

    /**
     * Compared with spec.getLayoutWidth() so that body line limits and second-badge visibility are
     * reapplied only when that value changes.
     */
    private var cachedLayoutMode: Int = 0

    /**
     * Spec content height, which becomes the divisor for the scale ratio in measuring and layout.
     */
    override fun getBaseHeightInDp(): Float = getSpec().getContentHeight()

    override fun getBaseWidthInDp(): Float = getSpec().getWidth()

    override fun measureAllChildrenWithRatio(measuredWidth: Int, measuredHeight: Int) {
        // Every scaled dimension below is a spec value multiplied by this ratio. For example, a
        // measured height of 300px over a base height of 200px gives 1.5.
        val ratio = measuredHeight.toFloat() / getBaseHeightInPixels()
        val spec = getSpec()
        val margin = spec.getScaledHorizontalPadding(ratio).toInt()
        val paddingHorizontal = margin
        val paddingHorizontalDouble = paddingHorizontal * 2
        // Lower bound for the body line count computed further down.
        val maxLinesBody = 1

        val currentLayoutMode = spec.getLayoutWidth()
        // For CtaAdLayoutSpec the body shows one line and the second badge is hidden. Other specs
        // allow MAX_LINES and show the second badge again.
        if (currentLayoutMode != cachedLayoutMode) {
            val isCtaSpec = spec is CtaAdLayoutSpec
            if (isCtaSpec) {
                bodyView.maxLines = 1
                setSecondBadgeVisibility(GONE)
            } else {
                bodyView.maxLines = MAX_LINES
                setSecondBadgeVisibility(VISIBLE)
            }
            cachedLayoutMode = spec.getLayoutWidth()
        }

        // Used as the advertiser text size in pixels.
        val adTagIconSize = spec.getScaledIconTopMargin(ratio)

        // Advertiser
        advertiserView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adTagIconSize.toFloat())
        // Measured without a width limit to get its natural width before checking whether it fits
        // next to the store image.
        ViewMeasureUtils.measureUnspecified(advertiserView, measuredWidth, measuredHeight)
        val advertiserWidth = advertiserView.measuredWidth
        val advertiserHeight = advertiserView.measuredHeight

        // Store Image
        val storeHeight = spec.getScaledPadding(ratio).toInt()
        // Width is the height times the drawable's width/height ratio. For example, a height of 20
        // with a 60x20 drawable gives a width of 60.
        val storeWidth = storeHeight * getAspectRatio2(storeImageBadge)
        val storeImageWidth = Rounding.roundToInt(storeWidth)
        ViewMeasureUtils.measureExactly(storeImageBadge, storeImageWidth, storeHeight)
        val storeImageBoundedWidth = storeImageBadge.measuredWidth

        val adTagGap = spec.getScaledGap(ratio).toInt()
        val availableWidth = spec.getContentWidth(measuredWidth, ratio)

        // When advertiser, gap and store image overflow the content width, the advertiser shrinks
        // to what remains and keeps its natural height. For example, an available width of 200,
        // store width 60 and gap 8 give the advertiser 132.
        if (availableWidth < (advertiserWidth + storeImageBoundedWidth + adTagGap)) {
            val advertiserLineWidth = availableWidth - (storeImageBoundedWidth + adTagGap)
            ViewMeasureUtils.measureExactly(advertiserView, advertiserLineWidth, advertiserHeight)
        }

        // The content width, reused as the width of the top divider and of the CTA/divider
        // container.
        val iconSize = availableWidth

        // Divider
        ViewMeasureUtils.measureExactly(topDivider, iconSize, spec.getScaledBorderWidth(ratio).toInt())

        // Media Container
        val mediaRadius = spec.getScaledImageHeight(ratio).toInt()
        val separatorHeight = spec.getScaledSeparatorHeight(ratio).toInt()
        // The container gets separatorHeight as its width and the scaled image height as its
        // height; onLayout later centers the text block against this height.
        ViewMeasureUtils.measureExactly(mediaContainer, separatorHeight, mediaRadius)

        // Responsive calculations
        val safeAreaWidth = measuredWidth - (spec.getScaledLogoWidth(ratio).toInt() + paddingHorizontal)
        // Fixed height given to both badge containers.
        val marginBottom = spec.getScaledBaseDimension(ratio).toInt()

        val badgeLineHeight = spec.getScaledMediumSpacing(ratio)
        val badgePaddingHorizontal = spec.getScaledSmallSpacing(ratio).toInt()

        // A text badge is measured at its natural width and clamped to safeAreaWidth. For example,
        // 250 with a safe width of 200 becomes 200. An image badge is as wide as its height times
        // the drawable aspect ratio.
        if (hasVisibleFirstBadge()) {
            if (firstTextBadge.visibility == VISIBLE) {
                firstTextBadge.setPadding(
                    /* left = */ badgePaddingHorizontal,
                    /* top = */ firstTextBadge.paddingTop,
                    /* right = */ badgePaddingHorizontal,
                    /* bottom = */ firstTextBadge.paddingBottom
                )
                firstTextBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeLineHeight)

                ViewMeasureUtils.measureUnspecified(firstBadgeContainer, measuredWidth, marginBottom)
                val originalWidth = firstTextBadge.measuredWidth
                val firstBadgeWidth = if (originalWidth > safeAreaWidth) safeAreaWidth else originalWidth
                ViewMeasureUtils.measureExactly(firstBadgeContainer, firstBadgeWidth, marginBottom)
            } else {
                val widthArg = (marginBottom * getAspectRatio2(firstImageBadge)).toInt()
                ViewMeasureUtils.measureExactly(firstBadgeContainer, widthArg, marginBottom)
            }
        }
        // Same sizing as the first badge. hasVisibleSecondBadge is always false under
        // CtaAdLayoutSpec, so the second badge is not measured there.
        if (hasVisibleSecondBadge()) {
            if (secondTextBadge.visibility == VISIBLE) {
                secondTextBadge.setPadding(
                    /* left = */ badgePaddingHorizontal,
                    /* top = */ secondTextBadge.paddingTop,
                    /* right = */ badgePaddingHorizontal,
                    /* bottom = */ secondTextBadge.paddingBottom
                )
                secondTextBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeLineHeight)

                ViewMeasureUtils.measureUnspecified(secondBadgeContainer, measuredWidth, marginBottom)
                val originalWidth = secondTextBadge.measuredWidth
                val secondBadgeWidth = if (originalWidth > safeAreaWidth) safeAreaWidth else originalWidth
                ViewMeasureUtils.measureExactly(secondBadgeContainer, secondBadgeWidth, marginBottom)
            } else {
                val widthArg = (marginBottom * getAspectRatio2(secondImageBadge)).toInt()
                ViewMeasureUtils.measureExactly(secondBadgeContainer, widthArg, marginBottom)
            }
        }

        val firstBadgeContainerHeight = firstBadgeContainer.measuredHeight
        val secondBadgeContainerHeight = secondBadgeContainer.measuredHeight

        // Gap & padding
        val badgeGap = spec.getScaledTinySpacing(ratio).toInt()
        val paddingTop = spec.getScaledSmallPadding(ratio).toInt()

        // Body
        bodyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spec.getScaledIconPadding(ratio))
        // The first pass finds the body's natural height. The second pass fixes its width to
        // safeAreaWidth at that height.
        ViewMeasureUtils.measureUnspecified(bodyView, safeAreaWidth, measuredHeight)
        ViewMeasureUtils.measureExactly(bodyView, safeAreaWidth, bodyView.measuredHeight)

        // When the badges are wider than the safe area they are stacked. The body then gets only
        // the media height left after the padding, both badge heights and the gap.
        if (safeAreaWidth < getBadgesWidth(ratio)) {
            val adjustedHeight = mediaRadius - (paddingTop + firstBadgeContainerHeight + badgeGap + secondBadgeContainerHeight)
            ViewMeasureUtils.measureExactly(bodyView, safeAreaWidth, adjustedHeight)
        }

        val bodyHeight = bodyView.measuredHeight
        val lineHeight = bodyView.lineHeight
        // Lines that fit are height divided by line height, clamped to between 1 and MAX_LINES.
        // For example, 100/30 gives 3, 50/30 gives 1, and 20/30 gives 0, which is raised to 1.
        val bodyMaxLines = bodyHeight / lineHeight
        var textViewMaxLines = if (bodyMaxLines < maxLinesBody) maxLinesBody else bodyMaxLines
        if (textViewMaxLines > MAX_LINES) textViewMaxLines = MAX_LINES

        bodyView.maxLines = textViewMaxLines
        // With fewer than MAX_LINES, the body is measured again at the same height after the line
        // limit changes.
        if (textViewMaxLines != MAX_LINES) {
            ViewMeasureUtils.measureExactly(bodyView, safeAreaWidth, bodyHeight)
        }

        // Buttons
        if (ctaView.visibility == VISIBLE) {
            ctaView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spec.getScaledTextSize(ratio))
            ViewMeasureUtils.measureExactly(ctaOrBottomDividerContainer, iconSize, spec.getScaledCtaHeight(ratio).toInt())
        } else {
            ViewMeasureUtils.measureExactly(ctaOrBottomDividerContainer, iconSize, spec.getScaledBorderWidth(ratio).toInt())
        }
        // The ad-choices natural width is needed to work out how much width the notice gets.
        ViewMeasureUtils.measureUnspecified(adChoicesView, measuredWidth, spec.getScaledDefaultSpacing(ratio).toInt())

        // Notice width is the total width minus both paddings, the ad-choices width and the gap.
        // For example, 360 - (32 + 24 + 8) = 296.
        val noticeWidth = (measuredWidth - (paddingHorizontalDouble + adChoicesView.measuredWidth +
            spec.getScaledGapFloat(ratio))).toInt()
        noticeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spec.getScaledCaptionSize(ratio))
        ViewMeasureUtils.measureExactly(noticeView, noticeWidth, spec.getScaledSpacing(ratio).toInt())
    }

    /**
     * Recomputes the same ratio and spec as measuring so positions line up with the measured
     * sizes. Each child is placed at its measured size.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val spec = getSpec()
        val w = measuredWidth
        val r = measuredHeight.toFloat() / getBaseHeightInPixels()
        val hPad = spec.getScaledHorizontalPadding(r).toInt()

        // Advertiser
        val adTagWidth = advertiserView.measuredWidth
        // The advertiser is centered on the scaled icon size value: y = iconSize - height/2. For
        // example, an icon size of 20 and height of 16 give y = 12. A zero height puts it at the
        // icon size value.
        val adTagHeight = advertiserView.measuredHeight - spec.getScaledIconMargin(r).toInt()
        val adTagY = if (adTagHeight != 0)
            spec.getScaledIconSize(r).toInt() - adTagHeight / 2
        else spec.getScaledIconSize(r).toInt()
        layoutAt(advertiserView, hPad, adTagY)

        // Store Image
        val storeImageBadgeX = (adTagWidth + hPad) + spec.getScaledGap(r).toInt()
        val storeImageBadgeY = spec.getScaledLogoSize(r).toInt()
        layoutAt(storeImageBadge, storeImageBadgeX, storeImageBadgeY)

        // Divider
        layoutAt(topDivider, hPad, spec.getScaledHeaderHeight(r).toInt())

        // Media
        layoutAt(mediaContainer, hPad, spec.getScaledMediaTop(r).toInt())

        val mediaMeasuredHeight = mediaContainer.measuredHeight
        val bodyWidth = bodyView.measuredWidth
        val bodyHeight = bodyView.measuredHeight
        val firstBadgeWidth = firstBadgeContainer.measuredWidth
        val firstBadgeHeight = firstBadgeContainer.measuredHeight
        val badgeGap = spec.getScaledTinySpacing(r).toInt()
        val paddingTop = spec.getScaledSmallPadding(r).toInt()

        val badgesWidth = getBadgesWidth(r)
        // Height of the body plus badges as stacked or placed side by side. For example, media 120
        // and stack 80 give diff 20, and a stack taller than the media gives 0.
        val textBadgesHeight = getTextBadgesHeight(r)
        // Centers the body and badges vertically next to the media
        val diff = if (mediaMeasuredHeight > textBadgesHeight)
            (mediaMeasuredHeight - textBadgesHeight) / 2
        else 0

        // Body
        layoutAt(bodyView, spec.getScaledLogoWidth(r).toInt(), spec.getScaledBodyHeight(r).toInt() + diff)

        val bodyY = spec.getScaledBodyHeight(r).toInt()
        val badgeX = spec.getScaledLogoWidth(r).toInt()
        // The same stacking test as in measuring, since the body was measured at safeAreaWidth.
        // Stacked badges put the second below the first. Otherwise the second sits to the right of
        // the first, separated by the gap.
        if (bodyWidth < badgesWidth) {
            val badge1Y = bodyY + bodyHeight + paddingTop
            layoutAt(firstBadgeContainer, badgeX, badge1Y + diff)
            layoutAt(secondBadgeContainer, badgeX, badge1Y + firstBadgeHeight + badgeGap + diff)
        } else {
            val badgeY = LayoutMath.sum(bodyY, bodyHeight, paddingTop, diff)
            layoutAt(firstBadgeContainer, badgeX, badgeY)
            layoutAt(secondBadgeContainer, badgeX + firstBadgeWidth + badgeGap, badgeY)
        }

        // Cta & Notice
        layoutAt(ctaOrBottomDividerContainer, hPad, spec.getScaledCtaWidth(r).toInt())

        val noticeY = spec.getScaledNoticeTop(r).toInt()
        layoutAt(noticeView, hPad, noticeY)
        // Right-aligns ad choices so its right edge sits one horizontal padding from the view
        // edge.
        val adChoicesX = w - (adChoicesView.measuredWidth + hPad)
        val adChoicesY = spec.getScaledAdChoicesTop(r).toInt()
        layoutAt(adChoicesView, adChoicesX, adChoicesY)
    }

    /**
     * Each optional view is set GONE first and shown only when its asset is present, so binding
     * again with fewer assets hides views left from the earlier bind. Colors are picked from dark
     * or light resources by isDarkMode.
     */
    override fun bind(
        nativeAdView: GfpNativeAdView,
        nativeAssetProvider: NativeAssetProvider,
        isDarkMode: Boolean,
    ) {
        // Map of custom image views where the badge and store images are registered under their
        // asset keys.
        val imageViews = nativeAdView.customImageViews

        val advertiser = nativeAssetProvider.advertiserNameWithOption
        val body = nativeAssetProvider.bodyWithOption
        val label1Image = nativeAssetProvider.getExtraImage(LABEL_KEY)
        val label2Image = nativeAssetProvider.getExtraImage(LABEL_2_KEY)
        val label1Text = nativeAssetProvider.getExtraTextWithOption(LABEL_TEXT_KEY)
        val label2Text = nativeAssetProvider.getExtraTextWithOption(LABEL_TEXT_2_KEY)
        val cta = nativeAssetProvider.callToActionWithOption
        val notice = nativeAssetProvider.noticeWithOption
        val nstore = nativeAssetProvider.getExtraImage(NSTORE_KEY)

        @ColorInt val textColor = if (isDarkMode) {
            context.getColor(R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark)
        } else {
            context.getColor(R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light)
        }

        //설정(광고 표시 관련)
        advertiserView.visibility = GONE
        if (advertiser != null) {
            advertiserView.isVisible = true
            advertiserView.text = advertiser.text
            advertiserView.setTextColor(textColor)
            nativeAdView.advertiserView = advertiserView
        }

        val dividerColor = if (isDarkMode) {
            getColorById(this, R.color.gfp__ad__shopping_label_divider_color_dark)
        } else {
            getColorById(this, R.color.gfp__ad__shopping_label_divider_color_light)
        }
        topDivider.setBackgroundColor(dividerColor)

        nativeAdView.mediaView = mediaView

        bodyView.visibility = GONE
        if (body != null) {
            bodyView.isVisible = true
            bodyView.text = body.text
            bodyView.setTextColor(textColor)
            nativeAdView.bodyView = bodyView
        }

        firstImageBadge.visibility = GONE
        firstTextBadge.visibility = GONE

        secondImageBadge.visibility = GONE
        secondTextBadge.visibility = GONE

        // Badge slots are filled in order: label text, label image, label2 image, then label2
        // text. At most two are shown, and the first one found takes the first slot. For example,
        // label text plus label2 image gives a first text badge, a second image badge and
        // badgeType IMAGE.
        var showExtraCount = 0
        if (label1Text != null) {
            showExtraCount++
            firstTextBadge.isVisible = true
            firstTextBadge.text = label1Text.text
            // Uses the asset's text color when provided, otherwise a default color resource. The
            // background color below follows the same rule.
            label1Text.getTextColor(context)?.let {
                firstTextBadge.setTextColor(it)
            } ?: firstTextBadge.setTextColor(
                getColorById(this, R.color.gfp__ad__bon_ui_function_common_negative_default_light)
            )
            label1Text.getBgColor(context)?.let {
                firstTextBadge.setBackgroundColor(it)
            } ?: firstTextBadge.setBackgroundColor(
                getColorById(this, R.color.gfp__ad__shopping_label_badge_background_color)
            )
            // Registered as clickable under its asset key.
            nativeAdView.putClickableView(firstTextBadge, LABEL_TEXT_KEY)
        }
        if (label1Image != null) {
            // Needs no slot check, because at most one badge is placed before it, so this always
            // lands in the first or second slot.
            val imageView = when (++showExtraCount) {
                1 -> firstImageBadge
                else -> {
                    badgeType = BadgeType.IMAGE
                    secondImageBadge
                }
            }
            imageView.isVisible = true
            imageView.setImageDrawable(label1Image.drawable)
            imageViews[LABEL_KEY] = imageView
        }
        if (label2Image != null && showExtraCount < 2) {
            val imageView = when (++showExtraCount) {
                1 -> firstImageBadge
                else -> {
                    badgeType = BadgeType.IMAGE
                    secondImageBadge
                }
            }
            imageView.isVisible = true
            imageView.setImageDrawable(label2Image.drawable)
            imageViews[LABEL_2_KEY] = imageView
        }
        secondTextBadge.visibility = GONE
        // Goes to whichever slot is free. As the second badge it sets badgeType to TEXT.
        if (label2Text != null && showExtraCount < 2) {
            val textView = when (++showExtraCount) {
                1 -> firstTextBadge
                else -> {
                    badgeType = BadgeType.TEXT
                    secondTextBadge
                }
            }
            textView.isVisible = true
            textView.text = label2Text.text
            label2Text.getTextColor(context)?.let {
                textView.setTextColor(it)
            } ?: textView.setTextColor(
                getColorById(this, R.color.gfp__ad__bon_ui_function_common_negative_default_light)
            )
            label2Text.getBgColor(context)?.let {
                textView.setBackgroundColor(it)
            } ?: textView.setBackgroundColor(
                getColorById(this, R.color.gfp__ad__shopping_label_badge_background_color)
            )
            nativeAdView.putClickableView(textView, LABEL_TEXT_2_KEY)
        }

        // The bottom divider is shown by default and hidden below when a CTA exists, since both
        // share one container.
        bottomDivider.isVisible = true
        val bottomDividerColor = if (isDarkMode) {
            getColorById(this, R.color.gfp__ad__shopping_label_divider_color_dark)
        } else {
            getColorById(this, R.color.gfp__ad__shopping_label_divider_color_light)
        }
        bottomDivider.setBackgroundColor(bottomDividerColor)

        ctaView.visibility = GONE
        if (cta != null) {
            bottomDivider.isVisible = false
            ctaView.isVisible = true
            ctaView.text = cta.text
            ctaView.setTextColor(textColor)
            @ColorInt val borderColor = if (isDarkMode) {
                getColorById(this, R.color.gfp__ad__bon_ui_neutral_stroke_divider_dark)
            } else {
                getColorById(this, R.color.gfp__ad__bon_ui_neutral_stroke_divider_light)
            }
            ctaView.setBorderColor(borderColor)
            // Registering the CTA makes it the ad's call-to-action view.
            nativeAdView.callToActionView = ctaView
        }

        noticeView.visibility = GONE
        if (notice != null) {
            noticeView.isVisible = true
            noticeView.text = notice.text
            @ColorInt val noticeTextColor = if (isDarkMode) {
                getColorById(this, R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_dark)
            } else {
                getColorById(this, R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_light)
            }
            noticeView.setTextColor(noticeTextColor)
            nativeAdView.noticeView = noticeView
        }
        // When the nstore image exists, the store badge shows it and is registered under
        // NSTORE_KEY.
        if (nstore != null) {
            storeImageBadge.visibility = VISIBLE
            storeImageBadge.setImageDrawable(nstore.drawable)
            storeImageBadge.let {
                if (it == null) imageViews.remove(NSTORE_KEY) else imageViews.put(NSTORE_KEY, it)
            }
        }
        nativeAdView.adChoicesView = adChoicesView
    }

    /**
     * Reads measured sizes, so it is valid only after measuring. Height is the body, plus padding
     * and the first badge when one is visible, plus the gap and the second badge when stacked. For
     * example, body 60, padding 4 and first badge 16 give 80, and stacking with gap 4 and a second
     * badge of 16 gives 100.
     */
    private fun getTextBadgesHeight(ratio: Float): Int {
        val bodyWidth = bodyView.measuredWidth
        var textBadgesHeight = bodyView.measuredHeight
        val firstBadgeHeight = firstBadgeContainer.measuredHeight
        val secondBadgeHeight = secondBadgeContainer.measuredHeight

        val badgeGap = getSpec().getScaledTinySpacing(ratio).toInt()
        val paddingTop = getSpec().getScaledSmallPadding(ratio).toInt()
        val badgesWidth = getBadgesWidth(ratio)

        if (hasVisibleFirstBadge()) {
            textBadgesHeight += paddingTop + firstBadgeHeight
        }

        // Badges that do not fit beside each other are stacked
        if (bodyWidth < badgesWidth) {
            return badgeGap + secondBadgeHeight + textBadgesHeight
        }

        return textBadgesHeight
    }

    /**
     * The first badge width counts only when that badge is visible. The gap and second width are
     * added when the second is visible. For example, 80 + 4 + 60 = 144, and the result is 0 when
     * neither is visible.
     */
    private fun getBadgesWidth(ratio: Float): Int {
        var badgesWidth = firstBadgeContainer.measuredWidth

        val badgeGap = getSpec().getScaledTinySpacing(ratio).toInt()

        if (!hasVisibleFirstBadge()) {
            badgesWidth = 0
        }

        if (hasVisibleSecondBadge()) {
            badgesWidth += badgeGap + secondBadgeContainer.measuredWidth
        }

        return badgesWidth
    }

    /**
     * The first slot counts as visible if either its text or its image variant is shown.
     */
    private fun hasVisibleFirstBadge(): Boolean =
        firstTextBadge.visibility == VISIBLE || firstImageBadge.visibility == VISIBLE

    /**
     * Under CtaAdLayoutSpec this always reports false, matching the hidden second badge set in
     * measuring.
     */
    private fun hasVisibleSecondBadge(): Boolean {
        val spec = getSpec()
        if (spec is CtaAdLayoutSpec) {
            return false
        }
        return secondTextBadge.visibility == VISIBLE || secondImageBadge.visibility == VISIBLE
    }

    /**
     * Changes only the variant recorded in badgeType, so the unused variant keeps its visibility.
     */
    private fun setSecondBadgeVisibility(visibility: Int) {
        when (badgeType) {
            BadgeType.TEXT -> secondTextBadge.visibility = visibility
            BadgeType.IMAGE -> secondImageBadge.visibility = visibility
            else -> {}
        }
    }

    /**
     * Returns the drawable's intrinsic width over its height, or 1.0 when there is no drawable.
     * For example, a 90x30 drawable gives 3.0.
     */
    private fun getAspectRatio2(imageView: ImageView): Float {
        if (imageView.drawable == null) return 1.0f
        return imageView.drawable.intrinsicWidth.toFloat() / imageView.drawable.intrinsicHeight
    }
}
