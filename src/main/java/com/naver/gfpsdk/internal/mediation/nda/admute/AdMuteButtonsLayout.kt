/*
 * Lays out ad mute buttons either as a single row or as a grid, depending on whether columnSize is
 * positive. The spacing, maximum child width, child height and column count come from styled
 * attributes, with dimension resources as defaults. onMeasure and onLayout use the same test on
 * columnSize, so a grid is measured and laid out as a grid. When there are fewer children than
 * columns, both the measure and layout passes fall back to the single-row path. The grid path
 * gives every child the same exact width, and layoutGrid depends on that when it places children.
 */
package com.naver.gfpsdk.internal.mediation.nda.admute

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.naver.gfpsdk.mediation.nda.R
import unnamed.ViewLayoutHelpers
import unnamed.measureExactly

class AdMuteButtonsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ViewGroup(context, attrs, defStyleAttr), ViewLayoutHelpers {
    /**
     * A positive value selects grid mode, and any other value selects the single row. Setting this
     * property does not request a new layout by itself.
     */
    var columnSize = UNSET_COLUMN_SIZE
    private val verticalSpaceBetween: Float
    private val horizontalSpaceBetween: Float
    private val childMaxWidth: Float
    private val leftSpace: Float
    private val rightSpace: Float
    /**
     * Every child gets this as its exact height in both modes. It is also the height of one row.
     */
    var childHeight: Float
    /**
     * When this is true, each child in the single row gets the width computed for a two-column
     * split or a columnSize split. When false, each child measures at its own natural width.
     */
    private val fixedWidthWhenHorizontal: Boolean

    init {
        // All values must be read before the TypedArray is recycled at the end of this block.
        val a = context.obtainStyledAttributes(attrs, R.styleable.AdMuteButtonsLayout)
        // The vertical and horizontal gaps share one default dimension resource. They differ only
        // when the layout's attributes set them separately.
        verticalSpaceBetween = a.getDimension(
            R.styleable.AdMuteButtonsLayout_gfp__ad__verticalSpaceBetween,
            getDimensionPixelSizeById<View>(R.dimen.gfp__ad__ad_mute_buttons_space_between).toFloat()
        )
        horizontalSpaceBetween =
            a.getDimension(
                R.styleable.AdMuteButtonsLayout_gfp__ad__horizontalSpaceBetween,
                getDimensionPixelSizeById<View>(R.dimen.gfp__ad__ad_mute_buttons_space_between).toFloat()
            )
        childMaxWidth = a.getDimension(
            R.styleable.AdMuteButtonsLayout_gfp__ad__childMaxWidth,
            getDimensionPixelSizeById<View>(R.dimen.gfp__ad__ad_mute_button_max_width).toFloat()
        )
        leftSpace = a.getDimension(
            R.styleable.AdMuteButtonsLayout_gfp__ad__leftSpace,
            getDimensionPixelSizeById<View>(R.dimen.gfp__ad__ad_mute_buttons_horizontal_space).toFloat()
        )
        rightSpace = a.getDimension(
            R.styleable.AdMuteButtonsLayout_gfp__ad__rightSpace,
            getDimensionPixelSizeById<View>(R.dimen.gfp__ad__ad_mute_buttons_horizontal_space).toFloat()
        )
        childHeight = a.getDimension(
            R.styleable.AdMuteButtonsLayout_gfp__ad__childHeight,
            getDimensionPixelSizeById<View>(R.dimen.gfp__ad__ad_mute_button_max_height).toFloat()
        )
        columnSize =
            a.getInt(R.styleable.AdMuteButtonsLayout_gfp__ad__columnSize, UNSET_COLUMN_SIZE)
        fixedWidthWhenHorizontal =
            a.getBoolean(
                R.styleable.AdMuteButtonsLayout_gfp__ad__fixedWidthWhenHorizontalLinearLayoutType,
                false
            )
        a.recycle()
    }

    /**
     * The row count is the ceiling of childCount / column, with a minimum of one. For example, 5
     * children in 2 columns gives (4 / 2) + 1 = 3 rows, and a height of 3 * childHeight + 2 *
     * verticalSpaceBetween.
     */
    fun computeGridHeight(column: Int): Float {
        val row =
            if (childCount > 0) ((childCount - 1) / column) + 1 else 1
        return row * childHeight + (row - 1) * verticalSpaceBetween
    }

    /**
     * The available width is the spec size minus the gaps between columns and the side spaces,
     * split evenly and capped at childMaxWidth. For example, a width of 300 with 2 columns, a gap
     * of 8 and side spaces of 16 each gives (300 - 8 - 32) / 2 = 130. With a maximum width of 120,
     * the result is 120. Only the size of the spec is used, never its mode.
     */
    fun computeChildWidth(widthMeasureSpec: Int): Int {
        val widthSize = getSpecSize(widthMeasureSpec)
        val column = if (columnSize > 0) columnSize else 2
        val space = horizontalSpaceBetween * (column - 1)
        val calculatedWidth = (widthSize - space - (leftSpace + rightSpace)) / column
        return (if (childMaxWidth > calculatedWidth) calculatedWidth else childMaxWidth).toInt()
    }

    /**
     * The height is always childHeight, and the height spec is ignored.
     */
    fun measureLinear(widthMeasureSpec: Int) {
        val totalWidth: Number = if (childCount > 0) {
            // if horizontal scrollable, use fixed width
            var childWidthSpec: Int
            var childWidthMode: Int
            // With UNSPECIFIED mode, the size of 0 means nothing, so each child reports the width
            // it wants.
            if (fixedWidthWhenHorizontal) {
                childWidthSpec = computeChildWidth(widthMeasureSpec)
                childWidthMode = MeasureSpec.EXACTLY
            } else {
                childWidthSpec = 0
                childWidthMode = MeasureSpec.UNSPECIFIED
            }
            var widthUsed = 0
            for (i in 0 until childCount) {
                getChildAt(i).measure(
                    MeasureSpec.makeMeasureSpec(
                        childWidthSpec,
                        childWidthMode
                    ), MeasureSpec.makeMeasureSpec(childHeight.toInt(), MeasureSpec.EXACTLY)
                )
                widthUsed += getChildAt(i).measuredWidth
            }
            // The total width is the sum of the side spaces, all child widths, and one gap between
            // each neighbouring pair, so the row can be wider than the spec.
            leftSpace + rightSpace + widthUsed + horizontalSpaceBetween * (childCount - 1)
        } else {
            // With no children, the layout takes the full size of the width spec.
            getSpecSize(widthMeasureSpec)
        }
        setMeasuredDimension(totalWidth.toInt(), childHeight.toInt())
    }

    fun measureGrid(widthMeasureSpec: Int) {
        // When columnSize exceeds the child count, the children are measured as a single row
        // instead.
        if (childCount >= columnSize) {
            val childWidth = computeChildWidth(widthMeasureSpec)
            val row = (childCount - 1) / columnSize + 1
            for (i in 0 until childCount) {
                val childView = getChildAt(i)
                measureExactly(childView, childWidth, childHeight.toInt())
            }
            // The side spaces reduce each child's width, but they are not added back into the
            // measured width of the grid.
            val viewGroupWidth =
                columnSize * childWidth + (columnSize - 1) * horizontalSpaceBetween
            val viewGroupHeight =
                row * childHeight + (row - 1) * verticalSpaceBetween
            setMeasuredDimension(viewGroupWidth.toInt(), viewGroupHeight.toInt())
        } else {
            measureLinear(widthMeasureSpec)
        }
    }

    fun layoutGrid() {
        // This uses the same condition as measureGrid, so the layout path always matches the
        // measure path.
        if (childCount >= columnSize) {
            for (i in 0 until childCount) {
                val row = i / columnSize
                val column = i % columnSize
                // Every column uses the width of the first child. This is correct because
                // measureGrid gave all children the same exact width. Side spaces are not applied
                // in grid mode.
                val left =
                    column * (getChildAt(0).measuredWidth + horizontalSpaceBetween)
                val top =
                    row * (childHeight + verticalSpaceBetween)
                val childView = getChildAt(i)
                layoutAt(childView, left.toInt(), top.toInt())
            }
        } else {
            layoutLinear()
        }
    }

    fun layoutLinear() {
        for (i in 0 until childCount) {
            val currentChildView = getChildAt(i)
            val left: Float
            if (i == 0) {
                left = leftSpace
            } else {
                // Each child's left edge is leftSpace plus the width and trailing gap of every
                // child before it. For example, with a leftSpace of 16, widths of 50 and 60, and a
                // gap of 8, the third child starts at 16 + 58 + 68 = 142.
                var prevChildlistsWidth = 0F
                for (j in 0 until i) {
                    val prevChildView = getChildAt(j)
                    prevChildlistsWidth += prevChildView.measuredWidthOrZero + horizontalSpaceBetween
                }
                left = leftSpace + prevChildlistsWidth
            }
            layoutAt(currentChildView, left.toInt(), 0)
        }
    }

    /**
     * This returns only the size part of the spec and ignores the mode.
     */
    fun getSpecSize(widthMeasureSpec: Int) = MeasureSpec.getSize(widthMeasureSpec)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (columnSize > 0) measureGrid(widthMeasureSpec) else measureLinear(widthMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (columnSize > 0) layoutGrid() else layoutLinear()
    }

    companion object {
        /**
         * Both onMeasure and onLayout treat any value of zero or below, this one included, as
         * single-row mode.
         */
        const val UNSET_COLUMN_SIZE = -1
    }
}
