/*
 * Lays out QualityTextView chips in a flow, one per quality label, styles each chip as it is added
 * and highlights one chip by changing its colour. Style values come from XML attributes or from
 * the setters. Each setter stores its value for chips added later and also pushes it to the
 * current chips. setQualities builds the chips, onViewAdded styles them after the base class has
 * set padding and click handling, and setSelectedIndex moves the highlight between chips by index.
 */
package com.kakao.tv.player.widget.tag

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import com.kakao.tv.player.R
import com.kakao.tv.player.utils.PlayerQualityUtils

class QualityFlowLayout : KTVFlowLayout {

    @ColorInt
    private var textColor = Color.WHITE

    @ColorInt
    private var textSelectedColor = Color.YELLOW

    /**
     * -1 means no chip is selected.
     */
    private var selectedIndex = -1

    private var textSize = 0F

    private var textBadgeSize = 0F

    private var textBold = false

    private var textBadgeBold = false

    /**
     * Sizes are read as pixel sizes, with fallbacks of 11sp and 8sp converted to pixels and
     * truncated. Without attrs, both sizes stay 0.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.QualityFlowLayout, 0, 0)
            textSize = array.getDimensionPixelSize(
                R.styleable.QualityFlowLayout_flow_qualitySize,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 11f,
                    context.resources.displayMetrics
                ).toInt()
            ).toFloat()
            textBadgeSize = array.getDimensionPixelSize(
                R.styleable.QualityFlowLayout_flow_qualityBadgeSize,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 8f,
                    context.resources.displayMetrics
                ).toInt()
            ).toFloat()
            textColor = array.getColor(R.styleable.QualityFlowLayout_flow_qualityColor, Color.WHITE)
            textSelectedColor = array.getColor(R.styleable.QualityFlowLayout_flow_qualitySelectedColor, Color.YELLOW)
            textBold = array.getBoolean(R.styleable.QualityFlowLayout_flow_qualityBold, false)
            textBadgeBold = array.getBoolean(R.styleable.QualityFlowLayout_flow_qualityBadgeBold, false)
            array.recycle()
        }
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Only QualityTextView children are styled; any other child gets just the base class padding
     * and click handling.
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is QualityTextView) {
            child.setTextColor(textColor)
            child.setTextSize(textSize)
            child.setBadgeTextSize(textBadgeSize)
        }
    }

    /**
     * Appends one chip per label in list order and keeps any chips already present, so a label's
     * index matches its list position only when the layout starts empty.
     */
    fun setQualities(list: List<String>) = list.forEach { label ->
        addView(QualityTextView(context).also { handler ->
            handler.setQuality(
                PlayerQualityUtils.getQualityFromLabel(label),
                PlayerQualityUtils.getBadgeFromLabel(label)
            )
        })
    }

    fun setSelectedIndex(index: Int) {
        if (selectedIndex != index) {
            // getChildAt returns null for -1 or an out-of-range index, so the type check skips
            // deselection before the first selection.
            with(getChildAt(selectedIndex)) {
                if(this is QualityTextView) {
                    isSelected = false
                    setTextColor(textColor)
                }
            }
            // The index is stored even when no chip sits at it yet.
            selectedIndex = index
            with(getChildAt(selectedIndex)) {
                if(this is QualityTextView) {
                    isSelected = true
                    setTextColor(textSelectedColor)
                }
            }
        }
    }

    /**
     * The value is only stored; the selected chip takes the new colour at the next change of
     * selection.
     */
    fun setTextSelectedColor(@ColorInt color: Int) {
        textSelectedColor = color
    }

    fun setTextSize(size: Float) {
        textSize = size
        for (i in 0 until childCount) {
            with(getChildAt(i)) {
                if(this is QualityTextView) setTextSize(size)
            }
        }
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
        for (i in 0 until childCount) {
            with(getChildAt(i)) {
                if(this is QualityTextView) setTextColor(textColor)
            }
        }
    }

    /**
     * Takes pixels as an Int and stores them as a Float, matching the pixel sizes read from XML.
     */
    fun setBadgeTextSize(textSize: Int) {
        textBadgeSize = textSize.toFloat()
        val size = textSize.toFloat()
        for (i in 0 until childCount) {
            with(getChildAt(i)) {
                if(this is QualityTextView) setBadgeTextSize(size)
            }
        }
    }

}
