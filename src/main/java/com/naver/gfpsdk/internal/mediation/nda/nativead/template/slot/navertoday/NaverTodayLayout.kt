/*
 * Works out the pixel geometry of a slot card that stacks a title, a media area and a
 * call-to-action strip, using the available width, the available height and the title text. The
 * constructor chooses between a compact one-line title, used when the height is tight, and a title
 * sized to its wrapped line count. It then derives the card height in dp and its width-to-height
 * ratio. The companion's create measures a parent view to feed the constructor, and addOutline
 * turns the resulting sizes into a path.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.navertoday

import android.content.Context
import android.graphics.Path
import android.graphics.Rect
import android.text.TextPaint
import android.view.ViewGroup
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.TemplateSlotView
import com.naver.gfpsdk.internal.mediation.nda.slots.DefaultSlotsView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.countLines
import unnamed.displayWidthOrNull
import unnamed.dpToPixels
import unnamed.pixelsToDp
import unnamed.textLayoutSpecOf

class NaverTodayLayout(
    context: Context,
    maxWidthInPixels: Float,
    maxHeightInPixels: Float,
    parentHorizontalMarginInPixels: Int,
    titleText: String
) : TemplateSlotView.SlotConfig {
    /**
     * Card width and height are reported in dp, while the public sizes below are in pixels.
     */
    private val cardWidth = context.pixelsToDp(maxWidthInPixels)
    private val aspectRatio: Float
    private val height: Float

    private val sideMarginPx = context.dpToPixels(SIDE_MARGIN_DP)
    private val titleSpacingPx = context.dpToPixels(TITLE_SPACING_DP)
    /**
     * This is the side margin minus the parent's own left margin. For example, a 48 px side margin
     * and a 16 px parent margin give 32, and with a 1080 px width contentWidthPx then becomes 1080
     * - 64 = 1016.
     */
    val titleMarginStartPx: Int = context.dpToPixels(SIDE_MARGIN_DP).toInt() - parentHorizontalMarginInPixels
    val contentWidthPx: Int = maxWidthInPixels.toInt() - titleMarginStartPx * 2
    private val ctaTopMarginPx = context.dpToPixels(CTA_TOP_MARGIN_DP)
    private val ctaGapPx = context.dpToPixels(CTA_GAP_DP)
    val mediaWidthPx = maxWidthInPixels

    val textSizePx = context.dpToPixels(TEXT_SIZE_DP)
    val ctaHeightPx = context.resources.getDimensionPixelSize(R.dimen.gfp__ad__slot_cta_height)
    val paddingPx = context.dpToPixels(PADDING_DP).toInt()
    val marginEndPx = context.dpToPixels(MEDIA_MARGIN_DP).toInt()
    val cornerRadiusPx = context.resources.getDimensionPixelSize(R.dimen.gfp__ad__main_media_corner_radius)

    /**
     * Adds up the title block, the CTA strip and the gap between them. It reads titleHeightPx, so
     * it may only be used after init has set that value.
     */
    val ctaAreaHeightPx: Float get() = ctaHeightPx + titleHeightPx + ctaGapPx
    val contentHeightPx: Float
    val maxLines: Int
    val titleHeightPx: Float

    init {
        // The compact branch is taken when a positive height cannot fit two title lines, the gap,
        // the CTA and a square media area. For example, with ctaTopMargin 63, CTA 120, gap 30 and
        // width 1080, the limit is 1356, so a 1000 px height lands here. That gives a title of 63,
        // a CTA area of 213 and a media height of min(1080, 1000 - 213) = 787. A height of 0 or
        // less skips this branch.
        if (maxHeightInPixels > 0 && maxHeightInPixels < ctaTopMarginPx * 2 + ctaHeightPx + ctaGapPx + maxWidthInPixels) {
            maxLines = 1
            titleHeightPx = 1F * ctaTopMarginPx
            val availableHeight = maxHeightInPixels - ctaAreaHeightPx
            contentHeightPx = if (maxWidthInPixels > availableHeight) availableHeight else maxWidthInPixels
        } else {
            val textLayoutSpec = textLayoutSpecOf(NasTextView(context))
            // Lines are counted at contentWidthPx with the title spacing added, and titleHeightPx
            // then grows by one ctaTopMarginPx per line, up to two lines.
            val paint = TextPaint().also { it.textSize = sideMarginPx }
            val lineCount = textLayoutSpec
                .copy(paint = paint, width = contentWidthPx, lineSpacingExtra = titleSpacingPx)
                .countLines(titleText)
            // The title takes at most two lines.
            maxLines = if (lineCount <= 2) lineCount else 2
            titleHeightPx = ctaTopMarginPx * maxLines
            contentHeightPx = maxWidthInPixels
        }

        val totalHeightInPixels = contentHeightPx + ctaAreaHeightPx
        // The ratio is width over the full pixel height; in the compact example it is 1080 / (787
        // + 213) = 1.08.
        aspectRatio = maxWidthInPixels / totalHeightInPixels
        height = context.pixelsToDp(totalHeightInPixels)
    }

    override fun getCardWidth() = cardWidth

    override fun getHeight() = height

    override fun getAspectRatio() = aspectRatio

    /**
     * Adds three shapes. The first is the title rect from the item's top down to titleHeightPx.
     * The second is a rounded rect, centred horizontally, covering the media plus the CTA strip at
     * the bottom. The third is a plain rect of the title's width filling the span from the title's
     * bottom to the media's top.
     */
    override fun addOutline(outPath: Path, itemBounds: Rect) {
        val titleLeft = titleMarginStartPx.toFloat()
        val titleTop = itemBounds.top.toFloat()
        val titleRight = titleLeft + contentWidthPx
        val titleBottom = titleHeightPx
        outPath.addRect(titleLeft, titleTop, titleRight, titleBottom, Path.Direction.CW)

        val mediaWidth = mediaWidthPx
        val mediaLeft = (itemBounds.width() - mediaWidth) / 2F
        val mediaTop = itemBounds.bottom - (contentHeightPx + ctaHeightPx)
        val mediaRight = mediaLeft + mediaWidth
        val mediaBottom = itemBounds.bottom.toFloat()
        outPath.addRoundRect(
            mediaLeft, mediaTop, mediaRight, mediaBottom,
            cornerRadiusPx.toFloat(), cornerRadiusPx.toFloat(), Path.Direction.CW
        )
        outPath.addRect(titleLeft, titleBottom, titleRight, mediaTop, Path.Direction.CW)
    }

    companion object {
        internal const val REFERENCE_WIDTH_DP = 393F
        private const val SIDE_MARGIN_DP = 16F
        private const val TITLE_SPACING_DP = 3F
        private const val CTA_TOP_MARGIN_DP = 21F
        private const val PADDING_DP = 16F
        private const val CTA_GAP_DP = 10F
        private const val MEDIA_MARGIN_DP = 16F
        private const val TEXT_SIZE_DP = 14F
        internal const val MEDIA_PADDING_DP = 16F

        /**
         * Measures the given view group and passes its usable content size, its left margin and
         * the title into the constructor.
         */
        fun create(viewGroup: ViewGroup, titleText: String): NaverTodayLayout {
            val context = viewGroup.context
            // The width falls back from the measured width to the display width, and then to the
            // reference width in pixels, so the constructor gets a width even before the view is
            // measured.
            val parentWidthInPixels = viewGroup.measuredWidth
                .takeIf { it > 0 }
                ?: context.displayWidthOrNull() ?: context.dpToPixels(REFERENCE_WIDTH_DP).toInt()
            // The height has no fallback, so an unmeasured 0 reaches the constructor and selects
            // the line-count branch.
            val parentHeightInPixels = viewGroup.measuredHeight
            val parentLeftMargin = (viewGroup.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            // For a DefaultSlotsView the recycler's padding is subtracted, but only from sizes
            // above zero, so a 0 stays 0.
            val (contentWidthInPixels, contentHeightInPixels) = if (viewGroup is DefaultSlotsView) {
                viewGroup.recyclerView.let { recyclerView ->
                    val paddingWidth = recyclerView.paddingLeft + recyclerView.paddingRight
                    val paddingHeight = recyclerView.paddingTop + recyclerView.paddingBottom
                    (if (parentWidthInPixels > 0) parentWidthInPixels - paddingWidth else parentWidthInPixels) to
                            (if (parentHeightInPixels > 0) parentHeightInPixels - paddingHeight else parentHeightInPixels)
                }
            } else {
                parentWidthInPixels to parentHeightInPixels
            }
            return NaverTodayLayout(
                context,
                contentWidthInPixels.toFloat(),
                contentHeightInPixels.toFloat(),
                parentLeftMargin,
                titleText
            )
        }
    }
}
