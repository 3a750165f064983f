/*
 * Shows a quality text with a smaller badge text directly to its right, centring the two as one
 * block inside this view's padding. It owns two TextViews created in the constructor and exposes
 * setters that style each one separately, except colour, which goes to both. onMeasure sizes the
 * view to the two texts side by side and to the quality text's height. onLayout places them from
 * those measured sizes, so it relies on a measure pass first. Both inner texts are hidden from
 * accessibility services.
 */
package com.kakao.tv.player.widget.tag

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import com.kakao.tv.player.R

class QualityTextView : ViewGroup {

    private val textQuality: TextView

    private val textBadge: TextView

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Extra font padding is turned off, so each text's measured height carries no additional
        // top and bottom space.
        textBadge = TextView(context).apply {
            includeFontPadding = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // The badge is added before the quality text, so it is child 0.
            addView(this)
        }

        textQuality = TextView(context).apply {
            includeFontPadding = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            addView(this)
        }

        // Without attrs, both texts keep the TextView defaults for size, colour and typeface and
        // start empty.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.QualityTextView, 0, 0)
            // Sizes are applied in pixels; the 11sp fallback is converted to pixels and truncated.
            setTextSize(
                array.getDimensionPixelSize(
                    R.styleable.QualityTextView_qualitySize,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 11f,
                        context.resources.displayMetrics
                    ).toInt()
                ).toFloat()
            )
            setTextColor(array.getColor(R.styleable.QualityTextView_qualityColor, Color.WHITE))
            val text = array.getString(R.styleable.QualityTextView_qualityText)
            setTextBold(array.getBoolean(R.styleable.QualityTextView_qualityTextBold, false))
            setQuality(text, array.getString(R.styleable.QualityTextView_qualityBadgeText))
            setBadgeBold(array.getBoolean(R.styleable.QualityTextView_qualityBadgeTextBold, false))
            setBadgeTextSize(
                array.getDimensionPixelSize(
                    R.styleable.QualityTextView_qualityBadgeSize,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 8f,
                        context.resources.displayMetrics
                    ).toInt()
                ).toFloat()
            )
            array.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both texts receive this view's own measure specs, so each may take up to the full size
        // offered.
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        // When the width is not exact, it is the two texts side by side plus the horizontal
        // padding.
        val measuredWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec)
        else textQuality.measuredWidth + textBadge.measuredWidth + paddingLeft + paddingRight

        // Only the quality text counts toward the height, and onLayout gives the badge that same
        // height rather than its own.
        val measuredHeight = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec)
        else textQuality.measuredHeight + paddingTop + paddingBottom

        // A minimum width or height set on the view still wins over smaller content.
        setMeasuredDimension(
            Math.max(measuredWidth, ViewCompat.getMinimumWidth(this)),
            Math.max(measuredHeight, ViewCompat.getMinimumHeight(this))
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var childLeft = paddingLeft
        var childTop = paddingTop
        val maxAvailableWidth = measuredWidth - paddingRight
        val maxAvailableHeight = measuredHeight - paddingBottom

        // shr 1 halves the sum, which centres the pair. Example: width 100, padding 10 on each
        // side, quality text 40 wide and badge 20 wide gives (10 + 90 - 60) shr 1 = 20, so the
        // pair spans 20 to 80 around the centre at 50.
        childLeft = (childLeft + maxAvailableWidth - textQuality.measuredWidth - textBadge.measuredWidth) shr 1
        childTop = (childTop + maxAvailableHeight - textQuality.measuredHeight) shr 1
        textQuality.layout(childLeft, childTop, childLeft + textQuality.measuredWidth, childTop + textQuality.measuredHeight)
        // The badge starts where the quality text ends and shares its top and height.
        textBadge.layout(childLeft + textQuality.measuredWidth, childTop, childLeft + textQuality.measuredWidth + textBadge.measuredWidth, childTop + textQuality.measuredHeight)
    }

    /**
     * The size is in pixels, matching the pixel values read from attributes and passed in by
     * QualityFlowLayout.
     */
    fun setTextSize(size: Float) {
        textQuality.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * One colour is used for both texts; there is no separate badge colour.
     */
    fun setTextColor(@ColorInt color: Int) {
        textQuality.setTextColor(color)
        textBadge.setTextColor(color)
    }

    fun setTextBold(bold: Boolean) {
        textQuality.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /**
     * Either text may be null, which leaves that TextView empty.
     */
    fun setQuality(quality: String?, qualityText: String?) {
        setQuality(quality)
        setBadge(qualityText)
    }

    fun setQuality(quality: String?) {
        textQuality.text = quality
    }

    fun setBadge(badge: String?) {
        textBadge.text = badge
    }

    fun setBadgeTextSize(size: Float) {
        textBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setBadgeBold(bold: Boolean) {
        textBadge.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

}
