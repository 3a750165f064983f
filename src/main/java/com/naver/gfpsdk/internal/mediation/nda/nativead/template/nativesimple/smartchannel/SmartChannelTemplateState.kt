/*
 * Computes one smart-channel slot's pixel dimensions once, at construction, from the parent's
 * measured size (or the display size) and the ad's title text. init derives a height capped at 100
 * dp and a scale in (0, 1], then widths, margins, media size, text size, and finally the line
 * count and text-box height. The order matters: getRemainingHeight reads availableWidth,
 * textWidth, leftMargin and gapWidth, and measureMaxLines reads textSize and textHeight. The
 * public fields are read by SmartChannelFlickingView during measure and layout.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.nativesimple.smartchannel

import android.content.Context
import android.text.TextPaint
import android.view.ViewGroup
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.internal.mediation.nativead.SlotAdView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.TemplateSlotView
import unnamed.captureTextLayout
import unnamed.countLines
import unnamed.dpToPx
import unnamed.getDisplayHeight
import unnamed.getDisplayWidth
import unnamed.pxToDp

internal class SmartChannelTemplateState(
    viewGroup: ViewGroup,
    val indexInSlots: Int,
    val productText: String,
) : TemplateSlotView.SlotConfig {
    override val isEnabled: Boolean = true
    override val cappedHeight: Float
    override val availableWidth: Float
    var maxLines: Int = 1
    /**
     * The first slot gets 20 dp and all others get 0. This value feeds leftMargin.
     */
    val topMargin: Float
        get() = if (indexInSlots == 0) 20f else 0f
    var scale = 1f

    var leftMargin = 0f

    var gapWidth = 0f

    var textWidth = 0f

    var iconMargin = 0f

    var titlePadding = 0f

    var textHeight = 0f

    var textSize = 0f

    var spacing = 0f

    init {
        val context = viewGroup.context
        // Falls back to the display size while the parent has not been measured yet.
        val rawHeight = if (viewGroup.measuredHeight > 0) {
            context.pxToDp(viewGroup.measuredHeight)
        } else {
            // The display height is converted to dp and truncated to whole dp. DEFAULT_HEIGHT_DP
            // is used when no display height is returned.
            context.getDisplayHeight()?.let { context.pxToDp(it).toInt() }?.toFloat() ?: DEFAULT_HEIGHT_DP
        }
        cappedHeight = if (rawHeight > MAX_HEIGHT_DP) MAX_HEIGHT_DP else rawHeight
        // For example, a 60 dp parent gives a scale of 0.75, while a 100 dp parent gives 1.25,
        // which is clamped to 1.
        scale = (cappedHeight / DEFAULT_HEIGHT_DP).clampScale()

        val baseMeasuredWidth = if (viewGroup.measuredWidth > 0) {
            // The parent's horizontal margins count only when its layout params are
            // MarginLayoutParams.
            context.pxToDp(
                viewGroup.measuredWidth - ((viewGroup.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) - ((viewGroup.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
            )
        } else {
            // A missing display width leaves 0 dp, which selects a 50 dp gap below.
            context.getDisplayWidth()?.let { context.pxToDp(it).toInt() }?.toFloat() ?: 0f
        }

        leftMargin = context.dpToPx(scale * topMargin)
        gapWidth = context.dpToPx(getImageSize(baseMeasuredWidth, scale) * scale)

        val rawGap = getGapForWidth(baseMeasuredWidth, scale)
        // For example, 300 dp at scale 1 gives a 100 dp gap and an availableWidth of 200. At 550
        // dp or more, the gap is 0 and availableWidth becomes scale × (240 + image size).
        availableWidth = if (rawGap > 0) {
            baseMeasuredWidth - rawGap
        } else {
            scale * (MAX_WIDTH_DP + getImageSize(baseMeasuredWidth, scale))
        }
        // For example, at 80 dp and scale 1 the result is 80 - 22 = 58 dp, expressed in px.
        textWidth = context.dpToPx(cappedHeight) - context.dpToPx(scale * SPACING_DP * 2f)
        iconMargin = context.dpToPx(scale * SPACING_DP)
        titlePadding = context.dpToPx(scale * BUTTON_SIZE_DP)
        // This must follow availableWidth, textWidth, leftMargin and gapWidth, because
        // getRemainingHeight reads them.
        textHeight = getRemainingHeight(context) * scale
        textSize = context.dpToPx(scale * PRODUCT_TEXT_SIZE)
        maxLines = measureMaxLines(context, productText)
        // Two-line text gets 32 dp; one line gets 16 dp.
        spacing = context.dpToPx(scale * if (maxLines == 2) LARGE_SPACING_DP else SINGLE_LINE_SPACING_DP)
    }

    /**
     * NaN, zero and negative ratios fall back to 1, and anything above 1 is capped at 1.
     */
    fun Float.clampScale(): Float {
        return if (this <= 0f || this.isNaN()) {
            1f
        } else if (this > 1f) {
            1f
        } else {
            this
        }
    }

    /**
     * availableWidth is in dp, minus 12 dp, and the other terms are already px. Negative results
     * become 0.
     */
    fun getRemainingHeight(context: Context): Float {
        val rawHeight = context.dpToPx(availableWidth - BUTTON_SIZE_DP) -
                textWidth - leftMargin - gapWidth
        return if (rawHeight < 0) 0f else rawHeight
    }

    /**
     * The value is in dp. Slot index 1 always gets 20. Otherwise, widths under scale × 550 get 16,
     * else 24.
     */
    fun getImageSize(measuredWidthInDp: Float, scale: Float): Float {
        return when {
            indexInSlots == 1 -> ICON_SIZE_DP
            measuredWidthInDp < scale * LAYOUT_WIDTH_DP -> ICON_PADDING_DP
            else -> TITLE_SIZE_DP
        }
    }

    /**
     * Breakpoints are inclusive at 250 and 320 dp. For example, 320 → 100, and 321 at scale 1 →
     * 126.
     */
    fun getGapForWidth(measuredWidthInDp: Float, scale: Float): Float {
        return when {
            measuredWidthInDp <= 250f -> 50f
            measuredWidthInDp <= 320f -> 100f
            measuredWidthInDp < scale * LAYOUT_WIDTH_DP -> 126f
            else -> 0f
        }
    }

    fun measureMaxLines(context: Context, text: String): Int {
        val textView = NasTextView(context)
        // A throwaway text view supplies the layout template, with its paint replaced by one using
        // this slot's textSize.
        val textLayout = textView.captureTextLayout()
        val tempPaint = TextPaint().apply {
            textSize = this@SmartChannelTemplateState.textSize
        }
        val intHeight = textHeight.toInt()
        return textLayout
            .copy(textPaint = tempPaint, intervalMeasuredHeight = intHeight)
            .countLines(text)
            .let { if (it > 2) 2 else it }
    }
    companion object {
        const val MAX_WIDTH_DP = 240f
        const val MAX_HEIGHT_DP = 100f
        const val DEFAULT_HEIGHT_DP = 80f
        const val ICON_PADDING_DP = 16f
        const val SINGLE_LINE_SPACING_DP = 16f
        const val BUTTON_SIZE_DP = 12f
        const val TITLE_SIZE_DP = 24f
        const val PRODUCT_TEXT_SIZE = 14f
        const val ICON_SIZE_DP = 20f
        const val LAYOUT_WIDTH_DP = 550f
        const val SPACING_DP = 11f
        const val LARGE_SPACING_DP = 32f

        @JvmStatic
        fun create(
            parentView: ViewGroup,
            resolvedAdForTemplate: SlotAdView
        ): SmartChannelTemplateState {
            // The ad's slotHeight is passed as indexInSlots. A missing title label gives empty
            // productText.
            return SmartChannelTemplateState(
                parentView,
                resolvedAdForTemplate.slotHeight,
                resolvedAdForTemplate.getLabelResource("title")?.textValue ?: ""
            )
        }
    }
}
