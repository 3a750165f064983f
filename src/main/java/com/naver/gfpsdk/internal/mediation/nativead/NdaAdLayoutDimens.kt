/*
 * Holds NDA ad layout dimensions in dp and converts them to pixels for a given scale factor.
 * Subclasses supply the layout-specific values through the abstract getters, while shared values
 * are companion constants. Each scaled getter converts dp to px through the context-bound dpToPx
 * and then multiplies by scaleFactor; most truncate the result to Int, and a few keep the Float.
 * The total getters add these scaled parts, choosing between them by hasCta, which is fixed at
 * construction.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import unnamed.DurationUnits

/**
 * NdaAd Dimensions
 * Centralized dimension management for NDA Ad views
 */
sealed class NdaAdLayoutDimens(
    private val context: Context,
    val hasCta: Boolean
) {
    abstract fun getContentHeight(): Float

    /**
     * Default of 30 dp read by getScaledBaseDimension; it is open so a subclass can replace it,
     * which FixedLayoutDimens does not do.
     */
    protected open val baseDimension: Float = 30f

    abstract fun getIconMargin(): Float
    abstract fun getIconPadding(): Float
    abstract fun getWidth(): Float
    abstract fun getCtaWidth(): Float
    abstract fun getMediaHeight(): Float
    abstract fun getLogoWidth(): Float
    abstract fun getIconTopMargin(): Float
    abstract fun getHeaderHeight(): Float
    abstract fun getImageHeight(): Float
    abstract fun getLogoSize(): Float
    abstract fun getFooterHeight(): Float
    abstract fun getPadding(): Float
    abstract fun getLayoutWidth(): Int
    abstract fun getBodyHeight(): Float

    fun getScaledTextSize(scaleFactor: Float) = TEXT_SIZE.dpToPx() * scaleFactor

    /**
     * Conversion comes before scaling and truncation comes last, so fractional pixels are dropped
     * rather than rounded: if 47 dp converts to 141.0 px, a scale of 0.7 gives 98.7, which becomes
     * 98.
     */
    fun getScaledHeaderHeight(scaleFactor: Float) = (getHeaderHeight().dpToPx() * scaleFactor).toInt()

    fun getScaledLogoSize(scaleFactor: Float) = (getLogoSize().dpToPx() * scaleFactor).toInt()

    fun getScaledSpacing(scaleFactor: Float) = (DEFAULT_SPACING.dpToPx() * scaleFactor).toInt()

    fun getScaledSmallSpacing(scaleFactor: Float) = (SMALL_SPACING.dpToPx() * scaleFactor).toInt()

    /**
     * Returns a Float, unlike most spacing getters, so callers keep sub-pixel precision.
     */
    fun getScaledMediumSpacing(scaleFactor: Float) = MEDIUM_SPACING.dpToPx() * scaleFactor

    fun getScaledTinySpacing(scaleFactor: Float) = (TINY_SPACING.dpToPx() * scaleFactor).toInt()

    fun getScaledPadding(scaleFactor: Float) = (getPadding().dpToPx() * scaleFactor).toInt()

    fun getScaledBorderWidth(scaleFactor: Float) = (BORDER_WIDTH.dpToPx() * scaleFactor).toInt()

    fun getScaledBodyHeight(scaleFactor: Float) = (getBodyHeight().dpToPx() * scaleFactor).toInt()

    fun getScaledCtaHeight(scaleFactor: Float) = (CTA_HEIGHT.dpToPx() * scaleFactor).toInt()

    fun getScaledCaptionSize(scaleFactor: Float) = CAPTION_SIZE.dpToPx() * scaleFactor

    fun getScaledButtonSize(scaleFactor: Float) = (BUTTON_SIZE.dpToPx() * scaleFactor).toInt()

    fun getScaledImageHeight(scaleFactor: Float) = (getImageHeight().dpToPx() * scaleFactor).toInt()

    fun getScaledIconSize(scaleFactor: Float) = (ICON_SIZE.dpToPx() * scaleFactor).toInt()

    fun getScaledBaseDimension(scaleFactor: Float) = (baseDimension.dpToPx() * scaleFactor).toInt()

    fun getScaledSmallPadding(scaleFactor: Float) = (SMALL_PADDING.dpToPx() * scaleFactor).toInt()

    fun getScaledGap(scaleFactor: Float) = (GAP.dpToPx() * scaleFactor).toInt()

    fun getScaledHorizontalPadding(scaleFactor: Float) = (HORIZONTAL_PADDING.dpToPx() * scaleFactor).toInt()

    fun getScaledDefaultSpacing(scaleFactor: Float) = (DEFAULT_SPACING.dpToPx() * scaleFactor).toInt()

    /**
     * Truncates twice: the scaled image height is first cut to Int, then multiplied by 1.5 and cut
     * again, so 171 px gives 256.
     */
    fun getScaledSeparatorHeight(scaleFactor: Float) = (getScaledImageHeight(scaleFactor) * SCALE_MULTIPLIER).toInt()

    fun getScaledGapFloat(scaleFactor: Float) = GAP.dpToPx() * scaleFactor

    fun getScaledCtaWidth(scaleFactor: Float) = (getCtaWidth().dpToPx() * scaleFactor).toInt()

    fun getScaledLogoWidth(scaleFactor: Float) = (getLogoWidth().dpToPx() * scaleFactor).toInt()

    fun getScaledIconTopMargin(scaleFactor: Float) = (getIconTopMargin().dpToPx() * scaleFactor)

    fun getScaledIconMargin(scaleFactor: Float) = (getIconMargin().dpToPx() * scaleFactor).toInt()

    fun getScaledIconPadding(scaleFactor: Float) = (getIconPadding().dpToPx() * scaleFactor)

    /**
     * Adds the scaled CTA width, then the CTA height when hasCta is true or the 1 dp border width
     * otherwise, plus 10 dp of content spacing that is converted and truncated on its own.
     */
    fun getTotalContentHeight(scaleFactor: Float): Int {
        val footer = if (hasCta) getScaledCtaHeight(scaleFactor) else getScaledBorderWidth(scaleFactor)
        return getScaledCtaWidth(scaleFactor) + footer + (CONTENT_SPACING.dpToPx() * scaleFactor).toInt()
    }

    /**
     * Gives the same sum as getTotalContentHeight, built from the same three scaled parts.
     */
    fun getTotalHeight(scaleFactor: Float): Int {
        val media = if (hasCta) getScaledCtaHeight(scaleFactor) else getScaledBorderWidth(scaleFactor)
        return getScaledCtaWidth(scaleFactor) + media + (CONTENT_SPACING.dpToPx() * scaleFactor).toInt()
    }

    /**
     * Subtracts 15 dp of horizontal padding from each side; if that padding scales to 30 px, an
     * expected width of 414 px leaves 354.
     */
    fun getContentWidth(expectedWidth: Int, scaleFactor: Float): Int =
        expectedWidth - (2 * getScaledHorizontalPadding(scaleFactor))


    /**
     * As a member extension it resolves only inside this class or in a scope that has an instance
     * as receiver, and it uses the context given at construction.
     */
    fun Float.dpToPx(): Float = DurationUnits.dpToPx(context, this)

    companion object {
        private const val TEXT_SIZE = 14f
        private const val CONTENT_SPACING = 10f
        private const val HORIZONTAL_PADDING = 15f
        private const val SMALL_PADDING = 8f
        private const val BORDER_WIDTH = 1f
        private const val PADDING = 10f
        private const val DEFAULT_SPACING = 16f
        private const val CTA_HEIGHT = 34f
        private const val ICON_SIZE = 18f
        private const val ICON_PADDING = 16f
        private const val BUTTON_SIZE = 19f
        private const val CAPTION_SIZE = 11f
        private const val GAP = 6f
        private const val MEDIUM_SPACING = 12f
        private const val SMALL_SPACING = 12f
        private const val TINY_SPACING = 4f
        private const val SCALE_MULTIPLIER = 1.5f
        const val MARGIN_SMALL = 6f
    }
}
