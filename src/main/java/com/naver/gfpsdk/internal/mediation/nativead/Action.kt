/*
 * Draws a centred row of round page dots over a RecyclerView, one per adapter item, and fills the
 * dot of the first visible item with the active colour. indicatorVerticalPosition decides where
 * the row sits, which colour set applies, and whether getItemOffsets reserves space under items.
 * onDrawOver paints the inactive dots first and then the active one, using one shared Paint, and
 * selectedIndex carries the highlight from one draw to the next.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.AdTheme2
import unnamed.EffectHelper
import unnamed.IndicatorVerticalPosition
import unnamed.ItemDecorationBase
import unnamed.RecyclerViewState

/**
 * 페이지 인디케이터를 그리는 ItemDecoration입니다.
 * indicatorVerticalPosition에 따라 인디케이터를 그릴 위치와 필요한 여백을 계산합니다.
 */
internal open class Action(
    private val resolvedTheme: AdTheme2,
    private val styleOptions: StyleOptions,
) : ItemDecorationBase(), RecyclerSlotHelper {
    /**
     * Only the position is set, so every size, margin and colour comes from the StyleOptions
     * defaults.
     */
    constructor(
        resolvedTheme: AdTheme2,
        indicatorVerticalPosition: IndicatorVerticalPosition,
    ) : this(
        resolvedTheme,
        StyleOptions(indicatorVerticalPosition)
    )

    data class StyleOptions(
        val indicatorVerticalPosition: IndicatorVerticalPosition,
        val indicatorSize: Int = R.dimen.gfp__ad__indicator_size,
        val spaceBetweenIndicator: Int = R.dimen.gfp__ad__space_between_indicator,
        val indicatorTopMargin: Int = R.dimen.gfp__ad__indicator_below_media_margin,
        val indicatorBottomMargin: Int = R.dimen.gfp__ad__indicator_above_cta_margin,
        val ctaHeight: Int = R.dimen.gfp__ad__slot_cta_height,
        val lightColors: ColorOptions = ColorOptions.LIGHT,
        val darkColors: ColorOptions = ColorOptions.DARK,
        val overlayColors: ColorOptions = ColorOptions.AUTO_TRANSITION,
    )

    data class ColorOptions(
        @ColorRes val activeColor: Int,
        @ColorRes val inactiveColor: Int,
    ) {
        companion object {
            val LIGHT = ColorOptions(
                activeColor = R.color.gfp__ad__recycler_view_active_indicator_color_light,
                inactiveColor = R.color.gfp__ad__recycler_view_inactive_indicator_color_light
            )

            val DARK = ColorOptions(
                activeColor = R.color.gfp__ad__recycler_view_active_indicator_color_dark,
                inactiveColor = R.color.gfp__ad__recycler_view_inactive_indicator_color_dark
            )

            val AUTO_TRANSITION = ColorOptions(
                activeColor = R.color.gfp__ad__recycler_view_auto_transition_active_indicator_color,
                inactiveColor = R.color.gfp__ad__recycler_view_auto_transition_inactive_indicator_color
            )
        }
    }

    /**
     * All dots share this Paint. onDrawOver sets its colour again before each group of circles, so
     * the colour is the only thing that changes between draws.
     */
    @VisibleForTesting
    val paint = Paint().apply {
        this.strokeCap = Paint.Cap.ROUND
        this.style = Paint.Style.FILL
        this.isAntiAlias = true
    }

    /**
     * Stays -1 until a draw runs while the list is idle with a GridLayoutManager. During a scroll,
     * the last stored value keeps being drawn.
     */
    @VisibleForTesting
    var selectedIndex = -1

    /**
     * Gives the distance from the bottom padding edge to the dot centres. For example, an 8px dot
     * with a 10px top margin gives +14 for AboveCta. With a 6px bottom margin and a 40px CTA
     * height, OverlayBottomCta gives -(4+6+40) = -50.
     */
    private fun computeVerticalOffset(context: Context): Float {
        val indicatorRadius = context.resources.getDimensionPixelSize(styleOptions.indicatorSize) / 2f

        return when (styleOptions.indicatorVerticalPosition) {
            IndicatorVerticalPosition.AboveCta -> {
                val topMargin = context.resources.getDimensionPixelSize(styleOptions.indicatorTopMargin)

                indicatorRadius + topMargin
            }

            IndicatorVerticalPosition.OverlayBottomCta -> {
                val bottomMargin = context.resources.getDimensionPixelSize(styleOptions.indicatorBottomMargin)
                val ctaHeaderHeight = context.resources.getDimensionPixelSize(styleOptions.ctaHeight)

                -(indicatorRadius + bottomMargin + ctaHeaderHeight)
            }
        }
    }

    /**
     * AboveCta reserves the full dot diameter plus the top margin. Every other position reserves
     * nothing.
     */
    private fun computeItemSpacing(parent: RecyclerView): Int {
        return when (styleOptions.indicatorVerticalPosition) {
            IndicatorVerticalPosition.AboveCta -> {
                val topMargin = parent.context.resources.getDimensionPixelSize(styleOptions.indicatorTopMargin)
                val indicatorSize = parent.context.resources.getDimensionPixelSize(styleOptions.indicatorSize)

                indicatorSize + topMargin // reserves room below the items for the indicator row and its top margin
            }

            else -> {
                0
            }
        }
    }

    /**
     * AboveCta follows dark or light mode as judged by EffectHelper.isDarkMode. OverlayBottomCta
     * always uses overlayColors, whatever the mode.
     */
    private fun resolveColors(context: Context): ColorOptions {
        return when (styleOptions.indicatorVerticalPosition) {
            IndicatorVerticalPosition.AboveCta ->
                when (EffectHelper.isDarkMode(
                    context,
                    resolvedTheme
                )
                ) {
                    true -> styleOptions.darkColors

                    false -> styleOptions.lightColors
                }

            IndicatorVerticalPosition.OverlayBottomCta -> {
                styleOptions.overlayColors
            }
        }
    }

    /**
     * Takes count diameters plus count-1 gaps and splits the spare width evenly on both sides. For
     * example, width 100 with 3 dots of 8px and 6px gaps gives 24+12 = 36, so the start is
     * (100-36)/2 = 32. A count of 0 clamps the gaps to 0 rather than letting them go negative.
     */
    fun computeHorizontalStart(
        parent: RecyclerView,
        count: Int,
    ): Float {
        val context = parent.context
        val indicatorDiameter = context.resources.getDimensionPixelSize(styleOptions.indicatorSize) * count
        val spaceBetweenIndicator = context.resources.getDimensionPixelSize(styleOptions.spaceBetweenIndicator) * (count - 1).coerceAtLeast(0)
        val totalWidth = indicatorDiameter + spaceBetweenIndicator
        val horizontalStart = (parent.width - totalWidth) / 2f

        return horizontalStart
    }

    /**
     * Starts at the top of the bottom padding and adds computeVerticalOffset. For example, height
     * 300, padding 20 and offset -50 give 230.
     */
    fun computeVerticalPosition(parent: RecyclerView): Float {
        val height = parent.height
        val cy = height - parent.paddingBottom + computeVerticalOffset(parent.context)

        return cy
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerViewState,
    ) {
        // Only lists with two or more items get the space. A missing adapter counts as zero items,
        // so no offset is set.
        if (1 < parent.adapter?.itemCount ?: 0) {
            outRect.bottom = computeItemSpacing(parent)
        }
    }

    override fun onDrawOver(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerViewState,
    ) {
        super.onDrawOver(canvas, parent, state)

        val itemCount = parent.adapter?.itemCount ?: 0

        if (1 < itemCount) {
            val context = parent.context

            val indicatorDiameter = context.resources.getDimensionPixelSize(styleOptions.indicatorSize)
            val spaceBetweenIndicator = context.resources.getDimensionPixelSize(styleOptions.spaceBetweenIndicator)

            val cx = computeHorizontalStart(parent, itemCount)
            val cy = computeVerticalPosition(parent)
            val colors = resolveColors(context)

            // The inactive colour goes first so every dot, the selected one included, gets a base
            // circle that the active circle then covers.
            paint.color = context.getColor(colors.inactiveColor)

            var startX = cx
            for (i in 0 until itemCount) {
                canvas.drawCircle(startX, cy, indicatorDiameter / 2f, paint)

                // Each step is one diameter plus one gap, the same width computeHorizontalStart
                // assumes.
                startX += indicatorDiameter + spaceBetweenIndicator
            }

            // Only a GridLayoutManager gets an active dot. Other layout managers show just the
            // inactive row.
            val layoutManager = (parent.layoutManager as? GridLayoutManager)

            if (null != layoutManager) {
                paint.color = context.getColor(colors.activeColor)

                if (RecyclerView.SCROLL_STATE_IDLE == parent.scrollState) {
                    selectedIndex = layoutManager.findFirstVisibleItemPosition()
                }

                // Uses the same step as the inactive loop, so selectedIndex 2 lands on the third
                // dot.
                canvas.drawCircle(
                    cx + ((spaceBetweenIndicator + indicatorDiameter) * selectedIndex),
                    cy,
                    indicatorDiameter / 2f,
                    paint
                )
            }
        }
    }

    /**
     * Returns the same bottom spacing as getItemOffsets when there are two or more slots, and 0
     * otherwise.
     */
    override fun getItemCount(
        parent: RecyclerView,
        slots: List<SlotAdView>,
    ): Int {
        return if (1 < slots.size) {
            computeItemSpacing(parent)
        } else {
            0
        }
    }
}
