package com.kakao.tv.shortform.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.kakao.tv.shortform.R
import kotlin.math.max
import kotlin.math.min

/**
 * 자식 뷰들을 가로로 배치하다가 가용 폭을 넘으면 다음 행으로 넘겨 배치하는 레이아웃.
 */
abstract class FlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * These lists run in parallel, one entry per row. Every onMeasure rebuilds them, and onLayout
     * and getRowOffset read them; index i is always row i.
     */
    private val childSpacings = ArrayList<Float>()
    private val rowHeights = ArrayList<Int>()
    private val rowFreeSpace = ArrayList<Int>()
    private val rowChildCounts = ArrayList<Int>()
    private var measuredHeight = 0
    private var computedRowSpacing = 0f

    /**
     * 실제 표시할 행수의 제한.
     */
    private var maxRows: Int = Int.MAX_VALUE

    /**
     * 구분점 사이에 넣을 수 있는 가로 간격.
     *
     *
     * -65536일 경우 균등하게 배치.
     */
    private val childSpacing: Int

    /**
     * childSpacing 이 -65536 일 때 사용할 최소 가로 간격
     */
    private val minChildSpacing: Int
    /**
     * 행 사이의 세로 간격.
     *
     *
     * -65536일 경우 부모의 높이에 맞게 균등하게 배치
     */
    private val rowSpacing: Float

    /**
     * 마지막 행의 가로 간격.
     *
     *
     * -65538일 경우 childSpacing 값을 따름.
     * -65537일 경우 직전 행의 간격 값으로 처리
     * 그 외에는 해당 값으로 사용.
     */
    private var lastRowSpacing: Int = -65538
    /**
     * RTL 스타일 적용할(시작점을 오른쪽으로 배치) 여부
     */
    private val rtl: Boolean
    /**
     * 정렬 규칙 - 세로 및 가로축 포함
     */
    private var gravity: Int = -1
    /**
     * 라인단위 세로축 정렬 규칙
     */
    private var rowGravity: Int = -65536
    /**
     * Defines whether we allowed the automatic flow
     */
    private var flow = true


    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FlowLayout, 0, 0)
        try {
            /**
             * attr R.styleable.FlowLayout_ktvFlow TRUE if we allow the automatic flow to other rows when
             * all children do not fit within this layout. If false, all children are forced
             * to be on the same row.
             */
            flow = typedArray.getBoolean(R.styleable.FlowLayout_ktvFlow, true)
            childSpacing = getTypedDimensionOrInt(typedArray, R.styleable.FlowLayout_ktvChildSpacing, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, resources.displayMetrics).toInt())
            minChildSpacing = getTypedDimensionOrInt(typedArray, R.styleable.FlowLayout_ktvMinChildSpacing, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, resources.displayMetrics).toInt())
            lastRowSpacing = getTypedDimensionOrInt(typedArray, R.styleable.FlowLayout_ktvChildSpacingForLastRow, -65538)
            rowSpacing = getTypedDimensionOrInt(typedArray, R.styleable.FlowLayout_ktvRowSpacing, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, resources.displayMetrics).toInt()).toFloat()
            maxRows = typedArray.getInt(R.styleable.FlowLayout_ktvMaxRows, Int.MAX_VALUE)
            rtl = typedArray.getBoolean(R.styleable.FlowLayout_ktvRtl, false)
            gravity = typedArray.getInt(R.styleable.FlowLayout_android_gravity, -1)
            rowGravity = typedArray.getInt(R.styleable.FlowLayout_ktvRowVerticalGravity, -65536)
        } finally {
            // Recycled in finally so the array is returned even when a read throws.
            typedArray.recycle()
        }
    }

    /**
     * @param rowIndex
     * @return Row 별 가로 시작 오프셋을 반환
     */
    private fun getRowOffset(gravity: Int, w: Int, paddingHorizontal: Int, rowIndex: Int): Int {
        //너비가 가변적이거나(-65536) 자식얼라인이 시작점일 경우상관없이 시작점 리턴
        return if (childSpacing == -65536
                || rowIndex >= rowFreeSpace.size //파라미터가 잘못된 경우에도 안전하게 시작점 리턴
                || rowIndex >= rowChildCounts.size
                || rowChildCounts[rowIndex] <= 0) { //해당 Row 에 자식이 없어도 시작점 리턴
            0
        } else when (gravity) {
            // Centres on the slack. For example, w 400, padding 20 and occupied 300 give (400 - 20
            // - 300) / 2 = 40.
            Gravity.CENTER_HORIZONTAL -> (w - paddingHorizontal - rowFreeSpace[rowIndex]) / 2
            Gravity.RIGHT -> w - paddingHorizontal - rowFreeSpace[rowIndex]
            else -> 0 //else 는 시작점 리턴
        }
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return MarginLayoutParams(p)
    }

    override fun onLayout(p_changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var childTopTmp: Int
        var childLeft: Int
        var childTop: Int
        var childBottom: Int
        var childWidth: Int
        var childHeight: Int
        var lp: ViewGroup.LayoutParams
        var leftMargin: Int
        var rightMargin: Int
        var topMargin: Int
        var bottomMargin: Int

        val layoutPaddingLeft = paddingLeft
        val layoutPaddingRight = paddingRight
        val layoutPaddingTop = paddingTop
        val layoutPaddingBottom = paddingBottom

        val startPointForRows = if (rtl) width - layoutPaddingRight else layoutPaddingLeft
        var childX = startPointForRows

        // 세로 gravity 에 따라 첫 행의 top 위치를 조정
        val horizontalGravity = gravity and Gravity.HORIZONTAL_GRAVITY_MASK
        val verticalGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK
        var startPointY = layoutPaddingTop
        when (verticalGravity) {
            Gravity.CENTER_VERTICAL -> {
                // Centres the block. For example, height 200, no padding and content 120 start the
                // first row 40 down.
                startPointY += (b - t - layoutPaddingTop - layoutPaddingBottom - measuredHeight) / 2
            }
            Gravity.BOTTOM -> {
                startPointY += b - t - layoutPaddingTop - layoutPaddingBottom - measuredHeight
            }
        }

        val paddingHorizontal = layoutPaddingLeft + layoutPaddingRight
        childX += getRowOffset(horizontalGravity, r - l, paddingHorizontal,
            0) // Update offset to align row

        val rowGravityMasked = rowGravity and Gravity.VERTICAL_GRAVITY_MASK
        var isRow = 0
        // Rows past maxRows are not placed; their children are handled by the loop below.
        val rowsNum = min(rowChildCounts.size, maxRows)
        val childCount = childCount
        childTopTmp = startPointY
        for (rowIndex in 0 until rowsNum) {
            val childPerRowCount //해당 행에 배치될 아이템 개수
                    = rowChildCounts[rowIndex]
            val rowHeight //세로축 Gravity 정렬을 하기 위한 행의 최대 높이
                    = rowHeights[rowIndex]
            val childSpan //자식 사이 가로 간격
                    = childSpacings[rowIndex]
            var childIndexOnCurrentRow = 0
            // isRow counts over all children across rows. A GONE child advances it without taking
            // a row slot, matching onMeasure, which skips GONE children when filling rows.
            while (childIndexOnCurrentRow < childPerRowCount && isRow < childCount) {
                val child = getChildAt(isRow)
                isRow++
                if (child.visibility == View.GONE) continue else childIndexOnCurrentRow++
                lp = child.layoutParams
                leftMargin = 0
                rightMargin = 0
                topMargin = 0
                bottomMargin = 0
                if (lp is MarginLayoutParams) {
                    leftMargin = lp.leftMargin
                    rightMargin = lp.rightMargin
                    topMargin = lp.topMargin
                    bottomMargin = lp.bottomMargin
                }
                childWidth = child.measuredWidth
                childHeight = child.measuredHeight
                childTop = childTopTmp + topMargin
                when (rowGravityMasked) {
                    Gravity.CENTER_VERTICAL -> {
                        childTop += (rowHeight - topMargin - bottomMargin - childHeight) / 2
                    }
                    Gravity.BOTTOM -> {
                        childTop = childTopTmp + rowHeight - bottomMargin - childHeight
                    }
                }
                childBottom = childTop + childHeight
                if (rtl) {
                    childLeft = childX - rightMargin
                    child.layout(childLeft - childWidth, childTop, childLeft, childBottom)
                    childX -= (childWidth + childSpan + leftMargin + rightMargin).toInt()
                } else {
                    childLeft = childX + leftMargin
                    child.layout(childLeft, childTop, childLeft + childWidth, childBottom)
                    childX += (childWidth + childSpan + leftMargin + rightMargin).toInt()
                }
            }
            childX = getRowOffset(horizontalGravity, r - l, paddingHorizontal,
                rowIndex + 1) // Update offset for next row so it is aligned
            childX += startPointForRows
            childTopTmp += (rowHeight.toFloat() + computedRowSpacing).toInt() // Update top so it's aligned
        }

        // make sure all left views are clear
        for (i in isRow until childCount) {
            val igno = getChildAt(i)
            if (igno.visibility != GONE) {
                // Children beyond the shown rows get empty bounds, so none is drawn where an
                // earlier pass put it.
                igno.layout(0, 0, 0, 0)
            }
        }
    }

    /**
     * 1. 지정된 간격으로 행 초기화
     * 2. 자식 뷰 측정 후 폭/높이 계산
     * 3. 다음 자식이 현재 행에 배치될 수 있는지 확인
     * 4. 배치하는 경우 - currentRowWidth 에 간격을 추가하고 자식 넘긴다.
     * 5. 배치를 안하는 경우 - 현재 행을 마무리하고 새 행을 시작한다.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // Reset variables
        childSpacings.clear()
        // Every row list is rebuilt on each measure pass, since onMeasure can run several times
        // before a layout.
        rowHeights.clear()
        rowFreeSpace.clear()
        rowChildCounts.clear()

        val childCount = childCount

        // Calculate measurements for whole layout
        var maxRowWidth = 0 //max row width
        val horizontalPadding = paddingLeft + paddingRight
        // Without a width bound there is nothing to wrap against, so every child stays on one row.
        val allowFlow = widthMode != MeasureSpec.UNSPECIFIED && flow
        val childSpacingValue =
            if (childSpacing == -65536 && widthMode == MeasureSpec.UNSPECIFIED) 0
            else childSpacing
        var currentRowWidth = 0 //current row width (IN PADDING AREA)
        // In the even mode, rows are filled using minChildSpacing, so in a row of several children
        // each computed gap is never below it.
        var fixedChildSpacing =
            if (childSpacingValue == -65536) minChildSpacing.toFloat()
            else childSpacingValue.toFloat()
        var currentRowChildren = 0
        var currentRowHeight = 0 //current row height
        var childHeight: Int

        var contentWidth = 0 // 현재 행 자식들의 폭 합계 (간격 계산용)

        var totalMeasuredHeight = 0 //accumulated totalMeasuredHeight
        val rowMax = maxRows

        var j: Int = 0
        while (j < childCount) {
            val child = getChildAt(j)
            if (child.visibility == View.GONE) {
                j++
                continue
            }
            //Measure the child for calculating rows (include margin!!)
            var leftMargin = 0
            var rightMargin = 0
            var topMargin = 0
            var bottomMargin = 0
            val lp = child.layoutParams
            if (lp is MarginLayoutParams) {
                measureChildWithMargins(
                    child, widthMeasureSpec, 0, heightMeasureSpec, totalMeasuredHeight)
                leftMargin = lp.leftMargin
                rightMargin = lp.rightMargin
                topMargin = lp.topMargin
                bottomMargin = lp.bottomMargin
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
            }
            val childWidth = child.measuredWidth + leftMargin + rightMargin
            childHeight = child.measuredHeight + topMargin + bottomMargin

            // Wraps when this child would overflow. currentRowWidth already includes one spacing
            // after each child. For example, with 300 available and children 100 wide with spacing
            // 10, 220 + 100 = 320 > 300, so the third child opens row two. A first child wider
            // than the space closes a row of zero children.
            if (allowFlow &&
                (currentRowWidth + childWidth) > (widthSize - horizontalPadding) //  check is row size is larger than the available width, if so, needs to create a new row
            ) {
                // that was the last child in the row, close it
                childSpacings.add(computeSpacing(childSpacingValue, widthSize - horizontalPadding, contentWidth, currentRowChildren))
                rowChildCounts.add(currentRowChildren)
                rowHeights.add(currentRowHeight)
                // The trailing spacing is dropped, so this entry is the row's occupied width.
                // getRowOffset subtracts it from the inner width to find the slack.
                rowFreeSpace.add(currentRowWidth - fixedChildSpacing.toInt())

                // Add the measuredHeight of the closed row
                if (childSpacings.size <= rowMax) {
                    totalMeasuredHeight += currentRowHeight
                }
                maxRowWidth = max(maxRowWidth, currentRowWidth)

                currentRowWidth = childWidth + fixedChildSpacing.toInt()
                currentRowHeight = childHeight
                currentRowChildren = 1
                //all content sizes of current row. to calculate following actual horizontal spacing.
                contentWidth = childWidth
            } else {
                // update row's X alignment (+ spacing)
                currentRowChildren++
                currentRowWidth += (childWidth + fixedChildSpacing).toInt()

                contentWidth += childWidth
                currentRowHeight = currentRowHeight.coerceAtLeast(childHeight)
            }
            j++
        }

        // --- Part 2 - Measure the FlowLayout itself  ---
        when(lastRowSpacing)
        {
            -65537 -> {
                // -65537 reuses the previous row's gap. With a single row there is none, so the
                // gap is computed as for -65538.
                if(childSpacings.size >= 1)
                    childSpacings.add(childSpacings[childSpacings.size - 1])
                else
                    childSpacings.add(computeSpacing(childSpacingValue, widthSize - horizontalPadding, contentWidth, currentRowChildren))
            }
            -65538 -> childSpacings.add(computeSpacing(childSpacingValue, widthSize - horizontalPadding, contentWidth, currentRowChildren))
            else -> childSpacings.add(computeSpacing(lastRowSpacing, widthSize - horizontalPadding, contentWidth, currentRowChildren))
        }

        // The row still open after the loop becomes the last row. With no visible children it is a
        // row of 0 children and 0 height.
        rowChildCounts.add(currentRowChildren)
        rowHeights.add(currentRowHeight)
        rowFreeSpace.add(currentRowWidth - fixedChildSpacing.toInt())
        // accounts for last row height
        if (childSpacings.size <= rowMax) {
            totalMeasuredHeight += currentRowHeight
        }
        // vertical paddings included
        totalMeasuredHeight += paddingTop + paddingBottom
        val rowsNum = min(childSpacings.size, rowMax)
        var spacing = rowSpacing
        if (spacing == -65536f && heightMode == MeasureSpec.UNSPECIFIED) {
            spacing = 0f
        }
        if (spacing == -65536f) {
            computedRowSpacing = 0f
            if (rowsNum > 1) {
                // Spreads the leftover height between rows. For example, height 500, content 380
                // and 3 rows give 120 / 2 = 60 each. Integer division drops the remainder.
                computedRowSpacing = ((heightSize - totalMeasuredHeight) / (rowsNum - 1)).toFloat()
            }
            totalMeasuredHeight = heightSize
        } else {
            computedRowSpacing = spacing
            if (rowsNum > 1) {
                var spacingTotal = (spacing * (rowsNum - 1)) + totalMeasuredHeight
                if (heightMode == MeasureSpec.UNSPECIFIED) {
                    totalMeasuredHeight = spacingTotal.toInt()
                } else { // size is limited
                    totalMeasuredHeight = min(spacingTotal.toInt(), heightSize)
                }
            }
        }

        var fixedMaxRowWidth = max(maxRowWidth, currentRowWidth)
        val finalWidth: Int
        if (childSpacingValue == -65536) {
            finalWidth = widthSize
        }
        else
        {
            if (widthMode == MeasureSpec.UNSPECIFIED) {
                finalWidth = fixedMaxRowWidth + paddingLeft + paddingRight
            } else {
                fixedMaxRowWidth += paddingLeft + paddingRight
                finalWidth = fixedMaxRowWidth.coerceAtMost(widthSize)
            }
        }
        // Kept for onLayout, which centres or bottom-aligns the whole block against it.
        measuredHeight = totalMeasuredHeight
        setMeasuredDimension(
            if(widthMode == MeasureSpec.EXACTLY) widthSize else finalWidth,
            if(heightMode == MeasureSpec.EXACTLY) heightSize else measuredHeight)
    }

    private fun computeSpacing(horizonal: Int, sizeOnContainer: Int, sizeOfContents: Int, childCount: Int): Float {

        // Splits the leftover width between gaps. For example, container 300, contents 240 and 4
        // children give 60 / 3 = 20. A single child gets 0, and the remainder of integer division
        // is dropped. Any other value is used as the gap itself.
        return if (horizonal == -65536) if (childCount > 1) { // 남는 폭을 자식 사이에 균등하게 배치
            ((sizeOnContainer - sizeOfContents) / (childCount - 1)).toFloat()
        } else 0F
        else horizonal.toFloat()
    }

    companion object {
        private fun getTypedDimensionOrInt(
            typedArray: TypedArray, index: Int, defaultValue: Int): Int {
            val value = TypedValue()
            typedArray.getValue(index, value)
            // Lets one attribute hold either a dimension or a plain integer such as the -65536
            // mode value. An absent attribute has type TYPE_NULL and falls through to getInt,
            // which returns the default.
            return if (value.type == TypedValue.TYPE_DIMENSION) {
                typedArray.getDimensionPixelSize(index, defaultValue)
            } else {
                typedArray.getInt(index, defaultValue)
            }
        }
    }

    /**
     * Children inflated from XML get MarginLayoutParams, so their layout_margin attributes are
     * read in measure and layout.
     */
    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return MarginLayoutParams(context, attrs)
    }
}
