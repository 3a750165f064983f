/*
 * Arranges its children left to right in rows, starting a new row when the next child would pass
 * the available width, and places each row at the start, centre or end. onMeasure splits the
 * children into rows and records each row's child count, width and tallest height in three
 * parallel lists. onLayout walks those lists in the same child order, so it depends on a measure
 * pass having run first. Every added child gets the configured padding and this layout as its
 * click listener, and clicks are passed on with the child's index.
 */
package com.kakao.tv.player.widget.tag

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.kakao.tv.player.R

open class KTVFlowLayout : ViewGroup, View.OnClickListener {

    // interface
    private var onClickChildListener: OnClickChildListener? = null

    /**
     * The number of children in each line.
     */
    private val lineChildCounts = ArrayList<Int>()

    /**
     * The total width of each line.
     */
    private val lineWidths = ArrayList<Int>()

    /**
     * The total height of each line.
     */
    private val lineHeights = ArrayList<Int>()

    /**
     * -1 keeps each child's own left and right padding; any value of 0 or more replaces them.
     */
    private var childPaddingHorizontal = -1

    /**
     * -1 keeps each child's own top and bottom padding; any value of 0 or more replaces them.
     */
    private var childPaddingVertical = -1

    /**
     * Gap between neighbouring children in a row, used both when measuring row widths and when
     * placing children.
     */
    private var childSpacingHorizontal = -1

    /**
     * Gap between rows, counted into the measured height and into each row's top offset.
     */
    private var childSpacingVertical = -1

    /**
     * Must be GRAVITY_START, GRAVITY_CENTER or GRAVITY_END; any other value makes onLayout throw.
     */
    private var childGravity = GRAVITY_CENTER

    /**
     * Reads the flow_ attributes only when attrs is given; otherwise every field keeps its
     * default. The TypedArray is recycled once all values are read.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.KTVFlowLayout, 0, 0)
            childPaddingHorizontal = array.getDimensionPixelSize(R.styleable.KTVFlowLayout_flow_paddingHorizontal, -1)
            childPaddingVertical = array.getDimensionPixelSize(R.styleable.KTVFlowLayout_flow_paddingVertical, -1)
            childSpacingHorizontal = array.getDimensionPixelSize(R.styleable.KTVFlowLayout_flow_spacingHorizontal, -1)
            childSpacingVertical = array.getDimensionPixelSize(R.styleable.KTVFlowLayout_flow_spacingVertical, -1)
            childGravity = array.getInt(R.styleable.KTVFlowLayout_flow_gravity, GRAVITY_CENTER)
            array.recycle()
        }
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Runs for each added child, including children inflated from XML, so padding and click
     * handling apply however a child arrives. Setting this as the click listener replaces any
     * listener the child already had.
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        setChildPadding(child)
        child.setOnClickListener(this)
    }

    fun setOnClickChildListener(onClickChildListener: OnClickChildListener) {
        this.onClickChildListener = onClickChildListener
    }

    /**
     * Applies the new value to every current child at once; children added later get it in
     * onViewAdded.
     */
    fun setChildPaddingVertical(padding: Int) {
        childPaddingVertical = padding
        updateChildPadding()
    }

    fun setChildPaddingHorizontal(padding: Int) {
        childPaddingHorizontal = padding
        updateChildPadding()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Content width available for rows, taken from the spec size whatever its mode.
        val maxAvailableWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight

        // Children are measured first because the row split below uses their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // Rows are rebuilt on every measure pass; stale entries would misalign onLayout.
        lineChildCounts.clear()
        lineWidths.clear()
        lineHeights.clear()

        var maxDesiredWidth = 0
        var totalExpectedHeight = 0
        var currentLineWidth = 0
        var currentLineHeight = 0
        var currentLineChildCount = 0

        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The horizontal gap is counted only before the second and later children of a row.
            val spacing = if (currentLineChildCount > 0) childSpacingHorizontal else 0

            // Example: available width 100, spacing 10, child widths 40, 40, 30. The second child
            // fits (40 + 10 + 40 = 90) but the third does not (90 + 10 + 30 = 130), so the row
            // closes with 2 children and width 90, and the third child starts a new row of width
            // 30.
            if (currentLineWidth + spacing + child.measuredWidth <= maxAvailableWidth) {
                currentLineWidth += spacing + child.measuredWidth
                currentLineChildCount++
            } else {
                if (currentLineWidth > maxDesiredWidth)
                    maxDesiredWidth = currentLineWidth

                // The width of the current line exceeds the maximum available width.
                lineChildCounts.add(currentLineChildCount)
                lineWidths.add(currentLineWidth)
                lineHeights.add(currentLineHeight)
                // The child that did not fit opens the new row; its height is picked up by the
                // check after this block.
                currentLineWidth = child.measuredWidth
                totalExpectedHeight += currentLineHeight
                if (i < childCount) {
                    totalExpectedHeight += childSpacingVertical
                }
                currentLineChildCount = 1
                currentLineHeight = 0
            }

            if (child.measuredHeight > currentLineHeight) {
                currentLineHeight = child.measuredHeight
            }
        }

        // Closes the last open row, which counts only if some child in it has a height above zero.
        if (currentLineHeight > 0) {
            lineChildCounts.add(currentLineChildCount)
            lineWidths.add(currentLineWidth)
            lineHeights.add(currentLineHeight)
            totalExpectedHeight += currentLineHeight
        }

        // MATCH_PARENT or specific size.
        val maxWidth = maxAvailableWidth + paddingLeft + paddingRight
        // Height is the sum of the row heights, the vertical gaps between rows and the vertical
        // padding.
        val maxHeight = totalExpectedHeight + paddingTop + paddingBottom

        setMeasuredDimension(maxWidth, maxHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var childLeft = paddingLeft
        var childTop = paddingTop
        // This is the right edge of the content area in this view's own coordinates, not a width.
        val maxAvailableWidth = r - l - paddingRight
        val maxAvailableHeight = b - t - paddingBottom

        val lineCount = lineChildCounts.size
        var startIndex = 0
        for (i in 0 until lineCount) {
            val childCount = lineChildCounts[i]
            val lineWidth = lineWidths[i]
            val lineHeight = lineHeights[i]
            // Example for GRAVITY_CENTER: width 200 with padding 10 on each side and a row width
            // of 90 gives (10 + 190 - 90) / 2 = 55, so the row spans 55 to 145 around the centre
            // at 100.
            childLeft = when (childGravity) {
                GRAVITY_START -> paddingLeft
                GRAVITY_CENTER -> (paddingLeft + maxAvailableWidth - lineWidth) / 2
                GRAVITY_END -> maxAvailableWidth - lineWidth
                else -> throw Exception("Invalid gravity value $childGravity.")
            }

            for (j in 0 until childCount) {
                // startIndex walks the children in the same order that measuring assigned them to
                // rows.
                val child = getChildAt(startIndex + j)
                child.layout(
                    childLeft,
                    childTop,
                    childLeft + child.measuredWidth,
                    childTop + child.measuredHeight
                )
                childLeft += child.measuredWidth + childSpacingHorizontal
            }

            startIndex += childCount
            // Each row advances by its tallest child plus the vertical gap; shorter children stay
            // aligned to the row's top.
            childTop += lineHeight + childSpacingVertical
        }
    }

    override fun onClick(v: View) {
        // The position is looked up at click time, so it reflects the child's current index.
        onClickChildListener?.onClickChild(v, indexOfChild(v))
    }

    private fun updateChildPadding() = children.forEach { child -> setChildPadding(child) }

    /**
     * Values of -1 or below leave the child's matching padding unchanged; the horizontal value
     * sets left and right, and the vertical value sets top and bottom.
     */
    private fun setChildPadding(child: View) {
        child.setPadding(
            if (childPaddingHorizontal > -1) childPaddingHorizontal
            else child.paddingLeft,
            if (childPaddingVertical > -1) childPaddingVertical
            else child.paddingTop,
            if (childPaddingHorizontal > -1) childPaddingHorizontal
            else child.paddingRight,
            if (childPaddingVertical > -1) childPaddingVertical
            else child.paddingBottom
        )
    }

    companion object {

        const val GRAVITY_START = 0

        const val GRAVITY_CENTER = 1

        const val GRAVITY_END = 2

    }

    interface OnClickChildListener {

        fun onClickChild(view: View, position: Int)

    }

}
