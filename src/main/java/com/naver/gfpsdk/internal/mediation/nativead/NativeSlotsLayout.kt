/*
 * Lays out a media view above a row of slots inside a vertical LinearLayout. A child that is not a
 * slots view goes into a rounded NasFrameLayout that is created at construction, and that child's
 * aspect ratio is recorded. A BaseSlotsView child is added directly below the frame with a top
 * margin, and the layout keeps a reference to it. For the one-line horizontal slide type with at
 * least one slot, onMeasure solves for the width at which the media and the slot row together fill
 * an exact height, then measures both children exactly. All other cases fall back to
 * LinearLayout's own measurement.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.naver.ads.ui.NasFrameLayout
import com.naver.gfpsdk.internal.mediation.nda.slots.BaseSlotsView
import unnamed.SlotsType
import unnamed.ViewLayoutHelpers
import unnamed.measureExactly

class NativeSlotsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), ViewLayoutHelpers, BlurTarget {
    private val cornerLayout = NasFrameLayout(context).apply {
        cornerRadius = dpToPxFlooredFloat(CORNER_RADIUS_DP)
    }
    internal var slotsView: BaseSlotsView? = null
    /**
     * Media width divided by media height. It defaults to 1, is set by addView for children that
     * are not slots views, and is used throughout onMeasure.
     */
    internal var aspectRatio = 1f

    private val slotsMargin = dpToPxFloored(MARGIN_DP)

    init {
        orientation = VERTICAL
        LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            cornerLayout.setLayoutParams(this)
        }
        // This uses the two-argument addView rather than the override below, so the corner frame
        // becomes a direct child. The override's super.addView(child) also ends up in that
        // overload.
        addView(cornerLayout, -1)
    }

    override fun addView(child: View) {
        when (child) {
            is BaseSlotsView -> {
                // The new params have zero side and bottom margins, so setMargins only adds
                // slotsMargin on top. If a later BaseSlotsView is added, it replaces the slotsView
                // that onMeasure uses.
                LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                    setMargins(leftMargin, slotsMargin, rightMargin, bottomMargin)
                    slotsView = child
                    child.layoutParams = this@apply
                    super.addView(child)
                }
            }

            else -> {
                // For a NativeAdImageView the ratio is content width over content height, so a
                // 1200 by 600 image gives 2.0.
                aspectRatio = when(child) {
                    is NativeAdImageView -> child.contentWidth.toFloat() / child.contentHeight
                    is OutStreamVideoLayout -> if (child.volume>0f) child.volume else 1f
                    else -> 1f
                }
                cornerLayout.addView(child)
            }
        }
    }

    override fun setBlurDrawable(blurDrawable: Drawable) {

    }

    override fun clearBlur() {

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Copied into a local so the mutable property can be smart-cast after the null check.
        val slotsView = slotsView
        val sizeCalculator = slotsView?.sizeCalculator()

        if (slotsView != null && sizeCalculator != null && sizeCalculator.slotsType == SlotsType.SLIDE_HORIZONTAL_ONE_LINE && sizeCalculator.slotCount() > 0) {
            val slotCount = sizeCalculator.slotCount()
            val contentView = slotsView.contentView()
            val contentPaddingLeft = contentView.paddingLeft
            val contentPaddingRight = contentView.paddingRight
            val horizontalPadding = contentPaddingLeft + contentPaddingRight
            val verticalPadding = contentView.paddingTop + contentView.paddingBottom
            // Uses the aspect ratio of the first slot.
            val slotAspectRatio = sizeCalculator.getAspectRatioAt(0)
            val interval = sizeCalculator.horizontalSpacing
            val visibleCount: Float
            val totalContentHorizontalPadding: Int
            val totalHorizontalSpacing: Float
            // With more than three slots, 3.5 slot widths plus three gaps fill the width and only
            // the left padding is counted, so the row runs past the right edge. With three or
            // fewer, exactly three slot widths, two gaps and both paddings fill it.
            if (slotCount > 3) {
                visibleCount = 3.5f
                totalHorizontalSpacing = interval * 3f
                totalContentHorizontalPadding = contentPaddingLeft
            } else {
                visibleCount = 3f
                totalHorizontalSpacing = interval * 2f
                totalContentHorizontalPadding = horizontalPadding
            }
            // This is the height left for the media and the slot row once the slot margin and the
            // content's vertical padding are removed.
            val availableAdHeight = heightSize - slotsMargin - verticalPadding
            // Solves A = (W - hp) / aspectRatio + (W - tcp - ths) / (v * s) for W. For example,
            // with aspectRatio 2, s 1, v 3, hp 20, tcp 20, ths 20 and A 300: W = (40 + 40 + 60 +
            // 1800) / 5 = 388. That gives a 184 px media view and 116 px slots, which sum to 300.
            if (heightSize > 1 && heightMode == MeasureSpec.EXACTLY) {
                // Width at which the content and the slots together fill the exact height.
                measuredWidth = ((totalHorizontalSpacing * aspectRatio + (totalContentHorizontalPadding * aspectRatio + (horizontalPadding * visibleCount * slotAspectRatio + availableAdHeight * aspectRatio * visibleCount * slotAspectRatio))) / (visibleCount * slotAspectRatio + aspectRatio)).toInt()
            }
            // The width is clamped to the offered width, and when the clamp applies, the total
            // height no longer matches the exact height.
            measuredWidth = minOf(measuredWidth, View.MeasureSpec.getSize(widthMeasureSpec))

            (cornerLayout.layoutParams as LayoutParams).apply {
                // The corner frame takes the content's side paddings as margins so the media lines
                // up with the slot content.
                setMargins(contentPaddingLeft, topMargin, contentPaddingRight, bottomMargin)
            }

            val withMainPadding = measuredWidth - horizontalPadding
            val videoHeight = withMainPadding / aspectRatio
            cornerLayout.measureExactly(withMainPadding, videoHeight.toInt())
            // Slot height is the content width per visible slot divided by the slot aspect ratio,
            // rounded to the nearest pixel, plus the vertical padding; in the example, (388 - 20 -
            // 20) / 3 = 116.
            val slotViewHeight = Math.rint(((measuredWidth - totalContentHorizontalPadding - totalHorizontalSpacing) / visibleCount / slotAspectRatio).toDouble()).toFloat() + verticalPadding
            slotsView.measureExactly(measuredWidth, slotViewHeight.toInt())
            // The sum is truncated, so after rounding it can differ by a pixel from the exact
            // height that was offered.
            setMeasuredDimension(measuredWidth, (slotViewHeight + slotsMargin + videoHeight).toInt())
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        const val CORNER_RADIUS_DP = 16f
        const val MARGIN_DP = 10f
    }
}
